/*
 * Parses URL parameters into a Bundle of decoded key/value strings. parseUri takes everything
 * after the last '?', while parseUrl uses java.net.URL to get the query and the fragment and
 * merges both. decodeUrl does the shared splitting and UTF-8 decoding.
 */
package com.lordatec.common.util;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

public class UrlUtils {

	private static Bundle decodeUrl(String s)
    {   
        Bundle params = new Bundle();
        if (s != null)
        {
            String array[] = s.split("&");
            for (String parameter : array) 
            {
                String v[] = parameter.split("=");
                // Only pieces that split into exactly two parts are kept, so "flag", "a=b=c" and
                // "a=" are dropped. A decoding failure skips just that pair.
                if(v != null && v.length == 2){
                	try {
                		params.putString(URLDecoder.decode(v[0],"UTF-8"), URLDecoder.decode(v[1],"UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
                }
            }   
        }
        return params;
    }
	
	public static Bundle parseUri(String uri) {
		try {
			// With no '?', pos is -1 and the substring starts at 0. A null uri throws inside the
			// try, so the method returns null.
			int pos = uri.lastIndexOf("?");
			return decodeUrl(uri.substring(pos + 1, uri.length()));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
    public static Bundle parseUrl(String url) {   
        try {   
            URL u = new URL(url);   
            Bundle b = decodeUrl(u.getQuery());   
            // putAll lets fragment keys overwrite query keys of the same name, and a null query or
            // fragment adds nothing.
            b.putAll(decodeUrl(u.getRef()));   
            return b;   
        } catch (MalformedURLException e) {   
            return new Bundle();   
        }   
      
    } 
}
