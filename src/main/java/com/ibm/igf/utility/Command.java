/*
 * Declares one operation run against a receiver given at call time, whose failures propagate as
 * exceptions.
 */
package com.ibm.igf.utility;

public interface Command 
{
    void execute(Object receiver) throws Exception;
}
