package BeldeZo.Java.API;

import java.io.Serializable;

/**
 * Serializable, so a non-null RespObj must be serializable too.
 */
public class TxnRespWithObjAndInfo<T> implements Serializable
    {
	
        public boolean IsSuccess;
        public String TxnOutcome;
        public String Info;
        
        public T RespObj;   // object can be of any type
		
    }
