/*
 * Keeps a top-five score table in the private file scores.txt as a Java-serialized map from player
 * key to score. dataProcess reads the stored table, adds the given entry, sorts by score
 * descending and returns the entry's position; only when save is true does it write back the first
 * five entries. read returns an empty map when the file is missing or unreadable, so the first
 * save starts from an empty table.
 */
package com.fentera.parking;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SaveData 
{
      Context context;
      public  SaveData(Context context)
      {
    	  this.context=context;
      }
      /**
       * Returns the 0-based rank of the last entry whose key equals username with that score, or 5
       * if none matches; e.g. stored {A:50, B:30} and save C:40 sort to [A, C, B] and return 1.
       */
      public  int  dataProcess(String username,int score,boolean save)
      {
    	 TreeMap<Integer, String> map = new TreeMap<Integer, String>();
    	 Map<String, Integer>sortmap = new TreeMap<String, Integer>();
         Map<String, Integer> 	map1=this.read();
         int sort=5;
         String newkey="";
         Set<String> keys = map1.keySet();
         if(save)//如果是保存分数,则加入后排序；有同名的则以时间戳生成新键，只保留前五名
         {
        	//同名时生成带时间戳的新键
        	 if(keys.size()!=0)
        	 {
	        	 // If any stored key's part before ':' equals username, the new key becomes
	        	 // username plus ':' and the current millis so the old score survives; otherwise
	        	 // the plain name is used.
	        	 Object [] objects=keys.toArray();
	        	 for(int i=0;i<objects.length;i++)
	        	 {
	        		 String name=((String) objects[i]).split(":")[0];
	        		 if(name.equals(username))
	        		 {
	        			 newkey=username+":"+String.valueOf(System.currentTimeMillis());
	        			 break;
	        		 }
	        		 else
	        		 {
	        			 newkey=username;
	        		 }
	        	 }
	        	 map1.put(newkey,score);
        	}
        	 else
        	 {
        		 map1.put(username,score); 
        	 }
         }
         else//如果是读取分数，就进行刷新排序
         {
        	// In read mode the entry only goes into the in-memory copy to compute a rank; it
        	// overwrites any entry keyed exactly by username and is never written.
        	map1.put(username,score);
         }
          //转化map为ArrayList
          ArrayList<Map.Entry<String, Integer>> arrayList= new ArrayList<Map.Entry<String, Integer>>(map1.entrySet()); 
          //使用自定义比较器，按分数从大到小排序
          Collections.sort(arrayList,new Comparator<Map.Entry<String, Integer>> ()
          {
			@Override
			public int compare(Map.Entry<String, Integer> arg0,
					Map.Entry<String, Integer> arg1) 
			{
				// Descending by score; Collections.sort is stable, so equal scores keep the map's
				// key order.
				return arg1.getValue()-arg0.getValue();
			}});
          
          for(int i=0;i<arrayList.size();i++)
          {
        	  if((arrayList.get(i)).getKey().equals(username)&&(arrayList.get(i)).getValue()==score)
        	  {
        		  sort=i;
        	  }
        	  if(save)//只有保存的时候才写入文件
        	  {
        		  if(i<5)
        		  {
        			  // sortmap is a TreeMap, so the file stores the top five in key order, not
        			  // score order; rank order is rebuilt on every call.
        			  sortmap.put(arrayList.get(i).getKey(), arrayList.get(i).getValue());
        		  }
        	  }
          }
          if(save)//只有保存的时候才写入文件
          {writeData(sortmap);}
          return sort;
          
      }
      
      public void writeData(Map<String,Integer> sortmap)
      {
  		  	    //先建立一个FileOutputStream对象，把数据写入到 scores.txt文件中
    	  try (FileOutputStream outStream=context.openFileOutput("scores.txt", Context.MODE_PRIVATE);
  		      //将数据输入到流中
  		        ObjectOutputStream objectOutputStream=new ObjectOutputStream(outStream))
  		  {
  		      //将map写进去
  		        objectOutputStream.writeObject(sortmap);
  		  }
  		    catch(Exception e)
  		    {
  		  	  e.printStackTrace();
  		    }
      }
      
      public  Map<String,Integer> read()
      {
    	  Map<String,Integer> map =new TreeMap<String,Integer>();
    		  //建立一个流读取"scores.txt"
    	  try (FileInputStream inStream=context.openFileInput("scores.txt");
    		  //将流封装到ObjectInputStream对象
    		  ObjectInputStream objectInputStream=new ObjectInputStream(inStream))
    	  {
    		  // Any failure, including a missing file on first run, leaves map as the empty
    		  // TreeMap.
    		  map=(Map)objectInputStream.readObject();
    	  }
    	  catch(Exception e)
    	  {
    		  
    	  }
    	  return map;
      }
      
}
