/*
 * getInstance lazily creates one shared DataSet from the current static definitions, which the
 * constructor then overwrites with its own argument.
 */
package com.dalmerel.shared;

import java.io.Serializable;

public class DataSet implements Serializable{

	private static DataSet sDataSet;
	public static Definitions definitions;
	
	public static synchronized DataSet getInstance() {
        if(sDataSet == null) {
            sDataSet = new DataSet(definitions);
        }
        return sDataSet;
    }
	
	 public DataSet(Definitions def){
		 definitions = def;
	 }
}
