package com.fentera.parkingcn;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Hit areas for each stage's parking bays and no-parking zones. Every point is laid out on an
 * 854-wide design grid and mapped to the screen by initAllRect.
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback{

	/**
	 * Read by initAllRect for the horizontal centering offset. It must hold the view's real pixel
	 * width before that call. With 0, every x shifts left by 427*Tool.scaleHeight.
	 */
	int width;
	//关卡停车矩形位置 
	MyRect stopCarStageRect1_1,stopCarStageRect1_2,stopCarStageRect1_3;
	/**
	 * Within a stage, bays take the first suffix numbers and no-parking zones continue the same
	 * count, so stage 1 runs 1_1..1_3 then 1_4, 1_5.
	 */
	MyRect stopCarStageRect2_1,stopCarStageRect2_2,stopCarStageRect2_3;
	MyRect stopCarStageRect3_1,stopCarStageRect3_2,stopCarStageRect3_3,
		stopCarStageRect3_4,stopCarStageRect3_5,stopCarStageRect3_6,stopCarStageRect3_7;
	MyRect stopCarStageRect4_1,stopCarStageRect4_2;
	MyRect stopCarStageRect5_1,stopCarStageRect5_2,stopCarStageRect5_3,
		stopCarStageRect5_4,stopCarStageRect5_5,stopCarStageRect5_6,stopCarStageRect5_7,stopCarStageRect5_8;
	/**
	 * Stage 6 declares parking rectangles only, with no buildingStageRect fields.
	 */
	MyRect stopCarStageRect6_1,stopCarStageRect6_2,stopCarStageRect6_3,stopCarStageRect6_4,stopCarStageRect6_5;
	
	//关卡禁停区位置
	MyRect buildingStageRect1_4,buildingStageRect1_5;
	/**
	 * Each no-parking zone is built like a bay: four corners on the 854-wide grid, mapped by the
	 * same scale and offset.
	 */
	MyRect buildingStageRect2_4,buildingStageRect2_5;
	MyRect buildingStageRect3_8,buildingStageRect3_9,buildingStageRect3_10;
	MyRect buildingStageRect4_3,buildingStageRect4_4;
	MyRect buildingStageRect5_9,buildingStageRect5_10;

	
	/**
	 * Builds every stage's shapes at once. Each corner is a design-grid x, y pair, scaled by
	 * Tool.scaleHeight. Only x also gets (width - 854*scale)/2, which centers the 854-wide layout
	 * when the screen is wider and goes negative when it is narrower. Corners are given in order
	 * around the shape, mostly clockwise from top-left; stage 3's first bay starts at a bottom
	 * corner instead. Call again if width or Tool.scaleHeight changes, since the results are fixed
	 * values.
	 */
	private void initAllRect() {
		// Example with scaleHeight 2 and width 1800: offset is (1800 - 1708)/2 = 46, so design x
		// 696 becomes 1392 + 46 = 1438 and y 22 becomes 44.
		stopCarStageRect1_1 = new MyRect(696*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,22*Tool.scaleHeight, 
		739*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,22*Tool.scaleHeight, 
		739*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight,
		696*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight);
		
		stopCarStageRect1_2 = new MyRect(311*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,343*Tool.scaleHeight, 
		356*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,343*Tool.scaleHeight, 
		356*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,454*Tool.scaleHeight,
		311*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,454*Tool.scaleHeight);

		// Not axis-aligned: the corners slant slightly, so this bay cannot be treated as a plain
		// left/top/right/bottom box.
		stopCarStageRect1_3 = new MyRect(143*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,348*Tool.scaleHeight, 
		179*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,350*Tool.scaleHeight, 
		169*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,453*Tool.scaleHeight,
		131*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,447*Tool.scaleHeight);
		//关卡1禁停区
		buildingStageRect1_4 = new MyRect(26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		395*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		395*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight,
		26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight);
		
		// Starts at design y 0, so the zone reaches the top edge of the layout.
		buildingStageRect1_5 = new MyRect(767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		827*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		827*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,404*Tool.scaleHeight,
		767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,404*Tool.scaleHeight);
				
		//关卡2
		stopCarStageRect2_1 = new MyRect(54*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,259*Tool.scaleHeight, 
		100*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,259*Tool.scaleHeight, 
		100*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,373*Tool.scaleHeight,
		54*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,373*Tool.scaleHeight);
		stopCarStageRect2_2 = new MyRect(315*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,255*Tool.scaleHeight, 
		360*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,255*Tool.scaleHeight, 
		360*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,370*Tool.scaleHeight,
		315*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,370*Tool.scaleHeight);
		stopCarStageRect2_3 = new MyRect(405*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,251*Tool.scaleHeight, 
		446*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,251*Tool.scaleHeight, 
		446*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,374*Tool.scaleHeight,
		405*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,374*Tool.scaleHeight);
		
		// Slightly skewed, with edges off by one or two design pixels, so the four corners are
		// kept as given.
		buildingStageRect2_4 = new MyRect(29*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,395*Tool.scaleHeight, 
		466*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,393*Tool.scaleHeight, 
		467*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,475*Tool.scaleHeight,
		27*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,476*Tool.scaleHeight);

		// Leaves a gap between x 467 and 521 after the zone above, at the same band of y.
		buildingStageRect2_5 = new MyRect(521*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,393*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,393*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,475*Tool.scaleHeight,
		521*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,475*Tool.scaleHeight);

		
		//关卡3
		stopCarStageRect3_1 = new MyRect(76*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,126*Tool.scaleHeight, 
		118*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,116*Tool.scaleHeight, 
		99*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,10*Tool.scaleHeight,
		58*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,17*Tool.scaleHeight);
		stopCarStageRect3_2 = new MyRect(144*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		188*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		188*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight,
		144*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight);		
		stopCarStageRect3_3 = new MyRect(232*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		280*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		280*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight,
		232*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight);
		stopCarStageRect3_4 = new MyRect(318*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		362*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		362*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,433*Tool.scaleHeight,
		318*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,433*Tool.scaleHeight);
		stopCarStageRect3_5 = new MyRect(412*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,313*Tool.scaleHeight, 
		456*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,313*Tool.scaleHeight, 
		456*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,429*Tool.scaleHeight,
		412*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,429*Tool.scaleHeight);
		stopCarStageRect3_6 = new MyRect(584*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight, 
		634*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight, 
		634*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,432*Tool.scaleHeight,
		584*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,432*Tool.scaleHeight);
		stopCarStageRect3_7 = new MyRect(472*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,20*Tool.scaleHeight, 
		587*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,20*Tool.scaleHeight, 
		587*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,64*Tool.scaleHeight,
		472*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,64*Tool.scaleHeight);
				
		buildingStageRect3_8 = new MyRect(165*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		252*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		252*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,90*Tool.scaleHeight,
		165*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,90*Tool.scaleHeight);
		// A strip from design y 449 to 480 across almost the whole width, along the bottom of the
		// layout.
		buildingStageRect3_9 = new MyRect(28*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,449*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,449*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,480*Tool.scaleHeight,
		28*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,480*Tool.scaleHeight);
		// Runs from the top edge down to design y 352 on the right side.
		buildingStageRect3_10 = new MyRect(767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,352*Tool.scaleHeight,
		767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,352*Tool.scaleHeight);			
			
		//关卡4
		stopCarStageRect4_1 = new MyRect(570*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,338*Tool.scaleHeight, 
		615*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,338*Tool.scaleHeight, 
		615*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,453*Tool.scaleHeight,
		570*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,453*Tool.scaleHeight);
		// Wider than tall (112 by 40 design units), unlike most bays, which are about 45 wide and
		// 115 tall.
		stopCarStageRect4_2 = new MyRect(688*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,60*Tool.scaleHeight, 
		800*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,60*Tool.scaleHeight, 
		800*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,100*Tool.scaleHeight,
		688*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,100*Tool.scaleHeight);

		// Reaches down to design y 477, near the bottom of the layout.
		buildingStageRect4_3 = new MyRect(26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,177*Tool.scaleHeight, 
		114*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,177*Tool.scaleHeight, 
		114*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,477*Tool.scaleHeight,
		26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,477*Tool.scaleHeight);
		buildingStageRect4_4 = new MyRect(274*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,205*Tool.scaleHeight, 
		428*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,205*Tool.scaleHeight, 
		428*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,358*Tool.scaleHeight,
		274*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,358*Tool.scaleHeight);
		
		//关卡5
		stopCarStageRect5_1 = new MyRect(156*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		203*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		203*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,284*Tool.scaleHeight,
		156*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,284*Tool.scaleHeight);
		// Bays in this stage sit in two rows: one from about y 10 to 130, the other from about y
		// 170 to 295.
		stopCarStageRect5_2 = new MyRect(239*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,15*Tool.scaleHeight, 
		285*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,15*Tool.scaleHeight, 
		285*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,131*Tool.scaleHeight,
		239*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,131*Tool.scaleHeight);
		stopCarStageRect5_3 = new MyRect(427*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		469*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		469*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,295*Tool.scaleHeight,
		427*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,295*Tool.scaleHeight);
		stopCarStageRect5_4 = new MyRect(424*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,13*Tool.scaleHeight, 
		468*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,13*Tool.scaleHeight, 
		468*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,125*Tool.scaleHeight,
		424*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,125*Tool.scaleHeight);
		stopCarStageRect5_5 = new MyRect(513*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,174*Tool.scaleHeight, 
		559*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,174*Tool.scaleHeight, 
		559*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,285*Tool.scaleHeight,
		513*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,285*Tool.scaleHeight);
		stopCarStageRect5_6 = new MyRect(512*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,17*Tool.scaleHeight, 
		554*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,17*Tool.scaleHeight, 
		554*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,127*Tool.scaleHeight,
		512*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,127*Tool.scaleHeight);
		stopCarStageRect5_7 = new MyRect(602*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,171*Tool.scaleHeight, 
		643*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,171*Tool.scaleHeight, 
		643*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,280*Tool.scaleHeight,
		602*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,280*Tool.scaleHeight);
		stopCarStageRect5_8 = new MyRect(691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,9*Tool.scaleHeight, 
		733*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,9*Tool.scaleHeight, 
		733*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,134*Tool.scaleHeight,
		691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,134*Tool.scaleHeight);
		
		// The left and right zones span much of the layout's height on each side.
		buildingStageRect5_9 = new MyRect(27*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,87*Tool.scaleHeight, 
		65*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,87*Tool.scaleHeight, 
		65*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight,
		27*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight);
		buildingStageRect5_10 = new MyRect(765*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,33*Tool.scaleHeight, 
		825*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,33*Tool.scaleHeight, 
		825*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,317*Tool.scaleHeight,
		765*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,317*Tool.scaleHeight);		
				
		//关卡6
		stopCarStageRect6_1 = new MyRect(219*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,24*Tool.scaleHeight, 
				264*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,24*Tool.scaleHeight, 
				264*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,137*Tool.scaleHeight,
				219*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,137*Tool.scaleHeight);
				// Like 6_1 above, every stage-6 x subtracts 10 after scaling. The shift is a fixed
				// 10 screen pixels at any scale, not 10 design units.
				stopCarStageRect6_2 = new MyRect(508*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,25*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,25*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,133*Tool.scaleHeight,
				508*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,133*Tool.scaleHeight);
				stopCarStageRect6_3 = new MyRect(504*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,345*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,345*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,458*Tool.scaleHeight,
				504*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,458*Tool.scaleHeight);
				// Wide bay, 111 by 39 design units, stacked above 6_5 at the same x range.
				stopCarStageRect6_4 = new MyRect(693*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,238*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,238*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,277*Tool.scaleHeight,
				693*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,277*Tool.scaleHeight);
				stopCarStageRect6_5 = new MyRect(691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,413*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,413*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,457*Tool.scaleHeight,
				691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,457*Tool.scaleHeight);
		
		}
	
}
