/*
 * Static audio helper: short effects get one cached MediaPlayer per raw resource id, and
 * background music uses a single looping bgPlayer. init must run first, because every method that
 * creates players or starts activities uses the stored context. Volumes arrive on a 0 to
 * gameMaxVolumn scale and are converted to the music stream's maximum. stopAllSound stops
 * everything and empties the effect cache, so later effects get new players.
 */
package com.fentera.parking;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class NdkInteropClass 
{
    //提供音效播放的类
    static Map<Integer,MediaPlayer> players = new HashMap<Integer,MediaPlayer>();
    static Context context;        //上下文  
    static int gameMaxVolumn = 100;
    /**
     * Replaced by the real STREAM_MUSIC maximum in init and setBackgroundVolumn.
     */
    static int systemMaxVolumn = 20;
    /**
     * -1 means no track chosen yet; setBackgroundMusic or playBack must set it before
     * playBackgroundMusic.
     */
    static int gameBackgroundMusic = -1;
    //初始化
    public static void init(Context context)
    {
    	if(NdkInteropClass.context != context)
    	{
    		NdkInteropClass.context=context;
    	}
    	AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    	systemMaxVolumn = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
    
    public static void playS(int resid, int volumn)
    {
    	playSound(resid, volumn);
    }
    
    public static void playSound(int resid, int volumn)
    {
    	playSound(resid, volumn, false);
    }
    
    /**
     * A new player is created and cached on first use; a cached one is rewound to the start.
     */
    public static void playSound(int resid, int volumn, boolean loop)
    {
    	MediaPlayer player = players.get(resid);     
	    if(player==null)               //还没有播放过，创建并缓存  
	    {         
	    	try{
		        player = MediaPlayer.create(context, resid);            
		        players.put(resid, player);               
	    	} catch (Exception e)  {      	
		         e.printStackTrace();
	         }   
		     // Failures from prepare are ignored, so the start step below still runs on whatever
		     // player create returned.
		     try{
		        player.prepare();
		     } catch (Exception e) 
		     { 
		         
		     }
	     }
         else
         {
	           try
	           {
	        	player.seekTo(0);
	           }
	           catch(Exception e)
	           {
	        	    e.printStackTrace();
	           }
         }
	    
	     if(player != null)
	     {
	    	 try{
	            // Integer arithmetic, so the result truncates: with a stream maximum of 15 and
	            // volumn 60, 15*60/100 gives 9, and 9 is passed to both channels.
	            int curVolume = systemMaxVolumn * volumn / gameMaxVolumn;  	            
	            player.setVolume(curVolume, curVolume);
	            player.setLooping(loop);
	            player.start();  
	    	 } catch (Exception e)
	    	 {
	    		 e.printStackTrace();
	    	 }
	     }
    }
    
    /**
     * -1 marks no background volume set; playBackgroundMusic applies the value only once it has
     * been set.
     */
    static float bgVolumn = -1;
    public static void setBackgroundVolumn(int vol)
    {
    	AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	    systemMaxVolumn = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);            
	    // Computed in ints before storing as float: a stream maximum of 15 and vol 50 gives 7.
	    bgVolumn = systemMaxVolumn * vol / gameMaxVolumn;
	    try
	    {
	    	// Before any background track exists bgPlayer is null and the exception is swallowed,
	    	// but bgVolumn is kept for the next playBackgroundMusic.
	    	bgPlayer.setVolume(bgVolumn, bgVolumn);    
	    }
	    catch(Exception e)
	    {	    	
	    }
    }
    
    public static void setBackgroundMusic(int resid)
    {
    	gameBackgroundMusic = resid;
    }
    
    static MediaPlayer bgPlayer;
    public static void playBackgroundMusic()
    {
    	// Stops the previous track before the reference is replaced, so two background players
    	// never play at once.
    	stopBackgroundMusic();
    	try
    	{
		    bgPlayer = MediaPlayer.create(context, gameBackgroundMusic); 	    
		    if(bgVolumn != -1)        
		    {
		        bgPlayer.setVolume(bgVolumn, bgVolumn);           	            
		    }
		    bgPlayer.prepare();
    	}catch (Exception e)  
        {    
	    }        
	    if(bgPlayer != null)
	    {
	        try
	        {
	            bgPlayer.setLooping(true);
	            bgPlayer.start();  
	            bgPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){	    	
	    	    	   public void onCompletion(MediaPlayer mp) 
	    	    	       {	    	    		
	    	    		   }
	    	        });
	        }
	        catch (Exception e)
	        {
	        }
	       
	    }
    }
    
    public static void stopBackgroundMusic()
    {
    	// stop followed by reset returns the player to idle, but the reference is kept, so a later
    	// setBackgroundVolumn call still reaches it.
    	if(bgPlayer != null)
	    {
	    	 try
	    	 {
	    	     bgPlayer.stop();
	    	     bgPlayer.reset();
	    	 } catch (Exception e)
	    	 {
	    		 
	    	 }
	    }
    }
    
    public static void stopSound(int resid)
    {
    	MediaPlayer player = players.get(resid);
    	if(player != null)	    	
	    {	    	    	   
	    	 try
	    	 {
	    		  // Pauses instead of stopping, so the cached player stays usable and playSound
	    		  // can rewind and restart it.
	    		  if(player.isPlaying())
	    		  {
	    		     player.pause();
	    		  }
	    	 }
	    	 catch(Exception e)
	    	 {
	    		 
	    	 }
	    }
    }
    
    public static void stopAllSound()
    {
    	stopBackgroundMusic();
    	Collection<MediaPlayer> set = players.values();
		Iterator<MediaPlayer> it = set.iterator();
		while(it.hasNext())
		{
			MediaPlayer player = it.next();
			try
    	    {
    	      player.stop();    	      
    	    } catch (Exception e)
    	    {
    	    	
    	    }
		}
    	// Clearing the cache makes the next playSound create fresh players instead of reusing
    	// stopped ones.
    	players.clear();
    }
    
    public static void openUrl(String url)
    {
    	Uri uri = Uri.parse(url);
    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    	// Uses the context stored by init to open the URL in whatever app handles ACTION_VIEW.
    	context.startActivity( intent );
    }
    
    /**
     * Switches the background track to beijin and restarts it from the beginning.
     */
    public static void playBack() 
	{ 
		stopBackgroundMusic();
        setBackgroundMusic(R.raw.beijin);
        
        playBackgroundMusic();
	}
}
