package com.fentera.parking;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Keeps the collision outlines for the parking stages as MyRect fields. These stay null until
 * initAllRect has run.
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
    // 屏幕宽度
    int width;
    // 停车场第一关集合
    MyRect stopCarStageRect1_1;
    /**
     * Each MyRect takes four corner points, listed in order around the shape. Most shapes start at
     * the top-left corner and go clockwise in screen coordinates. Several are not axis-aligned,
     * for example 1_3, 2_4 and 3_1, so the corners must not be rebuilt from just two values.
     */
    MyRect stopCarStageRect1_2;
    MyRect stopCarStageRect1_3;
    // 停车场第二关集合
    MyRect stopCarStageRect2_1;
    MyRect stopCarStageRect2_2;
    MyRect stopCarStageRect2_3;
    // 停车场第三关集合
    MyRect stopCarStageRect3_1;
    /**
     * 3_1 is a tilted quadrilateral, and its first corner is near the bottom, at design y 126,
     * rather than the top. Code reading the points must not assume the first pair is the top-left
     * corner.
     */
    MyRect stopCarStageRect3_2;
    MyRect stopCarStageRect3_3;
    MyRect stopCarStageRect3_4;
    MyRect stopCarStageRect3_5;
    MyRect stopCarStageRect3_6;
    /**
     * 3_7 is wider than it is tall, at 115 by 44 design units, while the other cars in this stage
     * are tall. So a car's orientation has to be taken from its corners, not from its stage.
     */
    MyRect stopCarStageRect3_7;
    // 停车场第四关集合
    MyRect stopCarStageRect4_1;
    MyRect stopCarStageRect4_2;
    // 停车场第五关集合
    MyRect stopCarStageRect5_1;
    MyRect stopCarStageRect5_2;
    MyRect stopCarStageRect5_3;
    MyRect stopCarStageRect5_4;
    MyRect stopCarStageRect5_5;
    MyRect stopCarStageRect5_6;
    MyRect stopCarStageRect5_7;
    MyRect stopCarStageRect5_8;
    // 停车场第六关集合
    MyRect stopCarStageRect6_1;
    /**
     * Every x in stage six is shifted a further 10 screen pixels to the left. That shift is not
     * multiplied by Tool.scaleHeight, so it stays the same pixel amount on every screen size,
     * unlike the rest of the layout.
     */
    MyRect stopCarStageRect6_2;
    /**
     * The y values are written as top plus height, for example (24 + 113). The bottom edge
     * therefore follows the car's length in design units, and changing the top moves the whole
     * car.
     */
    MyRect stopCarStageRect6_3;
    MyRect stopCarStageRect6_4;
    MyRect stopCarStageRect6_5;
    // 建筑物第一关
    MyRect buildingStageRect1_4;
    /**
     * Building numbering continues after the car numbers of the same stage, so stage one uses 1_4
     * and 1_5 after cars 1_1 to 1_3. The suffix alone tells apart cars and buildings only together
     * with the field name.
     */
    MyRect buildingStageRect1_5;
    // 建筑物第二关
    MyRect buildingStageRect2_4;
    MyRect buildingStageRect2_5;
    // 建筑物第三关
    MyRect buildingStageRect3_8;
    /**
     * 3_9 runs from design y 449 to 480, reaching the bottom edge of the 480-unit board, and spans
     * x 28 to 826. So it covers nearly the full width of the stage.
     */
    MyRect buildingStageRect3_9;
    /**
     * 3_10 and 1_5 share the right-side column from design x 767 to 826/827 and start at y 0. Only
     * their heights differ, at 352 and 404.
     */
    MyRect buildingStageRect3_10;
    // 建筑物第四关
    MyRect buildingStageRect4_3;
    /**
     * 4_4 is a block in the middle of the board, from design x 274 to 428 and y 205 to 358, not a
     * strip along an edge like the other buildings.
     */
    MyRect buildingStageRect4_4;
    // 建筑物第五关
    MyRect buildingStageRect5_9;
    /**
     * 5_10 starts at design y 33 instead of 0, so there is a gap above it at the top of the board.
     */
    MyRect buildingStageRect5_10;

    /**
     * Builds every car and obstacle shape for all six stages from coordinates laid out on a design
     * board 854 units wide, with y values running from 0 to 480. Each x is scaled by
     * Tool.scaleHeight and then shifted by (width - Tool.scaleHeight * 854) / 2, which centres the
     * scaled board horizontally on the real screen. Each y is only scaled, so the board always
     * starts at the top edge. Example: with width 1920 and Tool.scaleHeight 2, the scaled board is
     * 1708 wide and the offset is (1920 - 1708) / 2 = 106, so design x 696 becomes 696 * 2 + 106 =
     * 1498.
     */
    private void initAllRect() {
        /**************************第一关*********************************/
        // 第一关1_1号车
        stopCarStageRect1_1 = new MyRect(
                696 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 22 * Tool.scaleHeight,
                739 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 22 * Tool.scaleHeight,
                739 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (22 + 116) * Tool.scaleHeight,
                696 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (22 + 116) * Tool.scaleHeight);
        // 第一关1_2号车
        stopCarStageRect1_2 = new MyRect(
                311 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 343 * Tool.scaleHeight,
                356 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 343 * Tool.scaleHeight,
                356 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (343 + 111) * Tool.scaleHeight,
                311 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (343 + 111) * Tool.scaleHeight);
        // 第一关1_3号车
        stopCarStageRect1_3 = new MyRect(
                143 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 348 * Tool.scaleHeight,
                179 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 350 * Tool.scaleHeight,
                169 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (350 + 103) * Tool.scaleHeight,
                131 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (350 + 97) * Tool.scaleHeight);
        // 第一关建筑物第一个障碍物
        buildingStageRect1_4 = new MyRect(
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                395 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                395 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 138 * Tool.scaleHeight,
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 138 * Tool.scaleHeight);
        // 第一关建筑物第二个障碍物
        buildingStageRect1_5 = new MyRect(
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                827 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                827 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 404 * Tool.scaleHeight,
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 404 * Tool.scaleHeight);
        /**************************第二关*********************************/
        // 第二关2_1号车
        stopCarStageRect2_1 = new MyRect(
                54 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 259 * Tool.scaleHeight,
                100 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 259 * Tool.scaleHeight,
                100 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 373 * Tool.scaleHeight,
                54 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 373 * Tool.scaleHeight);
        // 第二关2_2号车
        stopCarStageRect2_2 = new MyRect(
                315 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 255 * Tool.scaleHeight,
                360 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 255 * Tool.scaleHeight,
                360 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 370 * Tool.scaleHeight,
                315 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 370 * Tool.scaleHeight);
        // 第二关2_3号车
        stopCarStageRect2_3 = new MyRect(
                405 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 251 * Tool.scaleHeight,
                446 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 251 * Tool.scaleHeight,
                446 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 374 * Tool.scaleHeight,
                405 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 374 * Tool.scaleHeight);
        // 第二关建筑物第一个障碍物
        buildingStageRect2_4 = new MyRect(
                29 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 395 * Tool.scaleHeight,
                466 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 393 * Tool.scaleHeight,
                467 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 475 * Tool.scaleHeight,
                27 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 476 * Tool.scaleHeight);
        // 第二关建筑物第二个障碍物
        buildingStageRect2_5 = new MyRect(
                521 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 393 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 393 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 475 * Tool.scaleHeight,
                521 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 475 * Tool.scaleHeight);

        /**************************第三关*********************************/
        // 第三关3_1号车
        stopCarStageRect3_1 = new MyRect(76 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 126 * Tool.scaleHeight,
                118 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 116 * Tool.scaleHeight,
                99 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 10 * Tool.scaleHeight,
                58 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 17 * Tool.scaleHeight);
        // 第三关3_2号车
        stopCarStageRect3_2 = new MyRect(144 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                188 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                188 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight,
                144 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight);
        // 第三关3_3号车
        stopCarStageRect3_3 = new MyRect(232 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                280 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                280 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight,
                232 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight);
        // 第三关3_4号车
        stopCarStageRect3_4 = new MyRect(318 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                362 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                362 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 433 * Tool.scaleHeight,
                318 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 433 * Tool.scaleHeight);
        // 第三关3_5号车
        stopCarStageRect3_5 = new MyRect(412 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 313 * Tool.scaleHeight,
                456 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 313 * Tool.scaleHeight,
                456 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 429 * Tool.scaleHeight,
                412 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 429 * Tool.scaleHeight);
        // 第三关3_6号车
        stopCarStageRect3_6 = new MyRect(584 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight,
                634 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight,
                634 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 432 * Tool.scaleHeight,
                584 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 432 * Tool.scaleHeight);
        // 第三关3_7号车
        stopCarStageRect3_7 = new MyRect(472 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 20 * Tool.scaleHeight,
                587 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 20 * Tool.scaleHeight,
                587 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 64 * Tool.scaleHeight,
                472 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 64 * Tool.scaleHeight);
        // 第三关建筑物第一个障碍物
        buildingStageRect3_8 = new MyRect(
                165 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                252 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                252 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 90 * Tool.scaleHeight,
                165 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 90 * Tool.scaleHeight);
        // 第三关建筑物第二个障碍物
        buildingStageRect3_9 = new MyRect(
                28 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 449 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 449 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 480 * Tool.scaleHeight,
                28 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 480 * Tool.scaleHeight);
        // 第三关建筑物第三个障碍物
        buildingStageRect3_10 = new MyRect(
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 352 * Tool.scaleHeight,
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 352 * Tool.scaleHeight);
        /**************************第四关*********************************/
        // 第四关4_1号车
        stopCarStageRect4_1 = new MyRect(570 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 338 * Tool.scaleHeight,
                615 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 338 * Tool.scaleHeight,
                615 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 453 * Tool.scaleHeight,
                570 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 453 * Tool.scaleHeight);
        // 第四关4_2号车
        stopCarStageRect4_2 = new MyRect(688 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 60 * Tool.scaleHeight,
                800 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 60 * Tool.scaleHeight,
                800 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 100 * Tool.scaleHeight,
                688 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 100 * Tool.scaleHeight);
        // 第四关建筑物第一个障碍物
        buildingStageRect4_3 = new MyRect(
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 177 * Tool.scaleHeight,
                114 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 177 * Tool.scaleHeight,
                114 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 477 * Tool.scaleHeight,
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 477 * Tool.scaleHeight);
        // 第四关建筑物第二个障碍物
        buildingStageRect4_4 = new MyRect(
                274 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 205 * Tool.scaleHeight,
                428 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 205 * Tool.scaleHeight,
                428 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 358 * Tool.scaleHeight,
                274 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 358 * Tool.scaleHeight);
        /**************************第五关*********************************/
        // 第五关5_1号车
        stopCarStageRect5_1 = new MyRect(156 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                203 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                203 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 284 * Tool.scaleHeight,
                156 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 284 * Tool.scaleHeight);
        // 第五关5_2号车
        stopCarStageRect5_2 = new MyRect(239 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 15 * Tool.scaleHeight,
                285 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 15 * Tool.scaleHeight,
                285 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 131 * Tool.scaleHeight,
                239 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 131 * Tool.scaleHeight);
        // 第五关5_3号车
        stopCarStageRect5_3 = new MyRect(427 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                469 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                469 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 295 * Tool.scaleHeight,
                427 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 295 * Tool.scaleHeight);
        // 第五关5_4号车
        stopCarStageRect5_4 = new MyRect(424 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 13 * Tool.scaleHeight,
                468 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 13 * Tool.scaleHeight,
                468 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 125 * Tool.scaleHeight,
                424 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 125 * Tool.scaleHeight);
        // 第五关5_5号车
        stopCarStageRect5_5 = new MyRect(513 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 174 * Tool.scaleHeight,
                559 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 174 * Tool.scaleHeight,
                559 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 285 * Tool.scaleHeight,
                513 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 285 * Tool.scaleHeight);
        // 第五关5_6号车
        stopCarStageRect5_6 = new MyRect(512 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 17 * Tool.scaleHeight,
                554 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 17 * Tool.scaleHeight,
                554 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 127 * Tool.scaleHeight,
                512 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 127 * Tool.scaleHeight);
        // 第五关5_7号车
        stopCarStageRect5_7 = new MyRect(602 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 171 * Tool.scaleHeight,
                643 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 171 * Tool.scaleHeight,
                643 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 280 * Tool.scaleHeight,
                602 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 280 * Tool.scaleHeight);
        // 第五关5_8号车
        stopCarStageRect5_8 = new MyRect(691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 9 * Tool.scaleHeight,
                733 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 9 * Tool.scaleHeight,
                733 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 134 * Tool.scaleHeight,
                691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 134 * Tool.scaleHeight);
        // 第五关建筑物第一个障碍物
        buildingStageRect5_9 = new MyRect(
                27 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 87 * Tool.scaleHeight,
                65 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 87 * Tool.scaleHeight,
                65 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight,
                27 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight);
        // 第五关建筑物第二个障碍物
        buildingStageRect5_10 = new MyRect(
                765 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 33 * Tool.scaleHeight,
                825 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 33 * Tool.scaleHeight,
                825 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 317 * Tool.scaleHeight,
                765 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 317 * Tool.scaleHeight);
        /**************************第六关*********************************/
        // 第六关6_1号车
        stopCarStageRect6_1 = new MyRect(219 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 24 * Tool.scaleHeight,
                264 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 24 * Tool.scaleHeight,
                264 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (24 + 113) * Tool.scaleHeight,
                219 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (24 + 113) * Tool.scaleHeight);
        // 第六关6_2号车
        stopCarStageRect6_2 = new MyRect(508 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 25 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 25 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (25 + 108) * Tool.scaleHeight,
                508 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (25 + 108) * Tool.scaleHeight);
        // 第六关6_3号车
        stopCarStageRect6_3 = new MyRect(504 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 345 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 345 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (345 + 113) * Tool.scaleHeight,
                504 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (345 + 113) * Tool.scaleHeight);
        // 第六关6_4号车
        stopCarStageRect6_4 = new MyRect(693 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 238 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 238 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (238 + 39) * Tool.scaleHeight,
                693 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (238 + 39) * Tool.scaleHeight);
        // 第六关6_5号车
        stopCarStageRect6_5 = new MyRect(691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 413 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 413 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (413 + 44) * Tool.scaleHeight,
                691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (413 + 44) * Tool.scaleHeight);
    }
}
