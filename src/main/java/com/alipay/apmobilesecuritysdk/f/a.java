/*
 * Stores and loads string values encrypted with CipherUtil's key in two stores: a named preference
 * file, and a JSON object per file name. The Context overloads go through PreferenceStore. The
 * two-argument read and three-argument write work on the JSON text from ConfigFile.read, and the
 * write also publishes the merged JSON as a system property and copies it to
 * .SystemConfig/<fileName> under external storage. The JSON overloads lock on the class, so a read
 * waits for a running write. Failures are swallowed: reads return null and writes leave nothing
 * changed past the failing step.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CipherUtil;
import unnamed.CodecUtil;
import unnamed.ConfigFile;
import unnamed.PreferenceStore;
import unnamed.StorageUtil;

public class a
{
    // Reads an encrypted value from the preference file and decrypts it.
    public static String a(Context context, String fileName, String key)
    {
        // A null context or an empty file name or key returns null before any storage is touched.
        if(context == null || CodecUtil.isEmpty(fileName) || CodecUtil.isEmpty(key)) {
			return null;
		}
        try {
        	// The default passed for a missing key fails the emptiness check below, so absent and
        	// empty entries both give null.
        	String enValue = PreferenceStore.get(context, fileName, key,"");
        	if(CodecUtil.isEmpty(enValue)){
        		return null;
        	}
        	// A decryption error is caught below and also gives null.
        	return CipherUtil.decrypt(CipherUtil.getKey(), enValue);
		} catch (Throwable e) {
		}
        return null;
    }

    // Reads an encrypted value from the JSON config file and decrypts it.
    public static String a(String fileName, String key)
    {
        // Shares the class lock with the JSON write, so the text read here is never taken in the
        // middle of that method's update.
        synchronized(a.class)
        {
        	if(CodecUtil.isEmpty(fileName) || CodecUtil.isEmpty(key)) {
    			return null;
    		}
            try {        
	           String jsonStr = ConfigFile.read(fileName);
	           if(CodecUtil.isEmpty(jsonStr)){
	        	   return null;
	           }
	           JSONObject json = new JSONObject(jsonStr);
	           // getString throws when the key is absent, and the constructor above throws on
	           // malformed text; both are caught and give null.
	           String enKey = json.getString(key);
	           if(CodecUtil.isEmpty(enKey)){
	        	   return null;
	           }
	           return CipherUtil.decrypt(CipherUtil.getKey(), enKey);
	       } catch (Throwable e) {
	       }
           return null;  
        }      
    }

    // Encrypts a value and stores it in the preference file.
    public static void a(Context context, String fileName, String key, String value)
    { 	
    	if(CodecUtil.isEmpty(fileName) || CodecUtil.isEmpty(key) || context == null) {
    		return;
    	}
    	try {
    		// PreferenceStore.put receives a single-entry map, so only this key is written.
    		String enValue =  CipherUtil.encrypt(CipherUtil.getKey(),value);
        	Map<String, String> param = new HashMap();
           	param.put(key, enValue);
           	PreferenceStore.put(context, fileName, param);	
		} catch (Throwable e) {
		}
    }

    // Encrypts a value into the JSON config, publishes it as a system property and writes it to external storage.
    public static void a(String fileName, String key, String value)
    {
        synchronized(a.class)
        {

            if(CodecUtil.isEmpty(fileName) || CodecUtil.isEmpty(key)) {
    			return;
    		}
            
            try 
            {
   
	           	// Read-modify-write: other keys already in the JSON are kept and only this key is
	           	// replaced. Empty or unparsable text starts from an empty object, which drops
	           	// whatever was stored before.
	           	String jsonStr = ConfigFile.read(fileName);
	            JSONObject json = new JSONObject();
	            if(CodecUtil.isNotEmpty(jsonStr)) {
	                try {
	                	json = new JSONObject(jsonStr);
	                } catch(Exception e) {
	                	json = new JSONObject();
	                }
	            }else{
	                json = new JSONObject();   
	            }  
	            
	            String enValue =  CipherUtil.encrypt(CipherUtil.getKey(), value);
	            json.put(key, enValue);	
	            jsonStr = json.toString();
	 
	            
	            try { 
	            	if(!CodecUtil.isEmpty(jsonStr)) {
                        // System properties live only in this process's memory. Any failure here
                        // is caught on its own so the file copy still runs.
                        System.setProperty(fileName, jsonStr);
	    	        }
                } catch(Throwable t) {
                }
	            
	            
           
                if(StorageUtil.isExternalStorageAvailable())
                {
                    // For fileName "cfg" this resolves to .SystemConfig/cfg under external
                    // storage; the leading dot hides the folder from default listings.
                    String folder = ".SystemConfig"+ File.separator+fileName;
                    FileWriter fw = null;
               
                    try {
                        if(StorageUtil.isExternalStorageAvailable()) {
                            File path =	new File(Environment.getExternalStorageDirectory(), folder);
                            if (!path.exists()) {  
                               // Only the parent folders are created; FileWriter creates the file
                               // itself.
                               path.getParentFile().mkdirs();
                            }
                            String filePath = path.getAbsolutePath();
                            File numfile = new File(filePath);
                            // append is false, so each write replaces the file with the whole
                            // current JSON.
                            fw = new FileWriter(numfile,false);
                            fw.write(jsonStr);
                            
                        }
                    } catch(Exception e) {
                    } finally {
                    	// Closing in finally releases the handle even when the write threw; errors
                    	// from close are ignored.
                    	if(fw != null) {
                    		try {
								fw.close();
							} catch (IOException e) {
							}
                    	}
                    }
                }
            } catch(Throwable t) {
            }
        }
    }
}
