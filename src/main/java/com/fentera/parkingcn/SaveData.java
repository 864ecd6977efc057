package com.fentera.parkingcn;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the score table in the private file scores.txt as a serialized name-to-mark map.
 */
public class SaveData {
	Context context;

	public SaveData(Context context) {
		super();
		this.context = context;
	}
	/**
	 * 
	 * @param name name to store in the score file
	 * @param mark mark of data
	 * @param flag  
	 *    	true -- also saves the top five entries; false -- only computes the position
	 * @return ranking position, or 5 if the entry is not found
	 */
	public int dataProcess(String name,int mark, boolean flag ){
		// Names are keys, so a stored name has its mark replaced, even by a lower one. The new
		// entry is always in the list, so m ends as its zero-based rank among all entries and can
		// exceed 4. For example, marks 90, 80 and 70 plus a new 85 give 1.
		Map<String, Integer> data = new TreeMap<String, Integer>();
		Map<String, Integer> sortmap = new TreeMap<String, Integer>();
		data = read();
		data.put(name,mark);
		List<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>(data.entrySet()); 
		int m=5;
		// Highest mark first. The sort is stable, so equal marks stay in name order.
		Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {   
		    public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {   
		        return (o2.getValue() - o1.getValue()); 
		    }
		});       
		for (int i = 0; i < infoIds.size(); i++) {		
			if(infoIds.get(i).getKey().equals(name)&&infoIds.get(i).getValue()==mark){
				m=i;
			}
			if(flag)
				if (i <= 4) { 
					sortmap.put(infoIds.get(i).getKey(), infoIds.get(i).getValue());
				}			
	    } 
		
		if(flag )
			writeData(sortmap);
		
		return m;
	}

	/**
	 * 
	 * @param data the Map of <name,mark> to store
	 */
	public void writeData(Map<String, Integer> data) {
		// Overwrites the whole file. Failures are only printed; the streams are closed either way.
		try (FileOutputStream outStream = context.openFileOutput("scores.txt",
					context.MODE_PRIVATE);
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(
					outStream)) {
			objectOutputStream.writeObject(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
/**
 * 
 * @return ranking information Map of <name,mark>
 */
	public Map<String, Integer> read() {
		Map<String, Integer> data= new TreeMap<String, Integer>();
		try (FileInputStream inStream = context.openFileInput("scores.txt");
			ObjectInputStream objectInputStream = new ObjectInputStream(
					inStream)) {
			data = (Map<String, Integer>) objectInputStream.readObject();
		} 
		catch (Exception e) {
			// 如果文件不存在或者数据错误，就返回空的map
		}
		return data;
	}

}
