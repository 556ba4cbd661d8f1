package com.obsavio.utils;

public class ContentTypeChecker {
    /**
     * Checks if a content type is known or not
     *
     * @param contentType Content type
     * @return true if the content type is known and false otherwise
     */
    public static boolean isKnownContentType(String contentType) {
    	// The empty string counts as known. null gives false because equals is called on the
    	// literals.
    	return "".equals(contentType) 
    			|| "vod".equals(contentType) 
    			|| "live".equals(contentType)
    			|| "jmd".equals(contentType)
    			|| "vod".equals(contentType)
    			|| "storedesc".equals(contentType);
    }
}
