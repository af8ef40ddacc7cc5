/*
 * Declares a tree of nodes reached by field strings, in which composite nodes hold child
 * composites and leaves and can resolve the root node and the keys stored for a field.
 */
package com.ibm.igf.utility;

public interface CompositeNode
{
    CompositeNode getRootNode();
    
    CompositeNode getCompositeNode(String field);
    
    LeafNode getLeafNode(String field, String function);
    
    boolean leafNodeExists(String field);
    
    boolean compositeNodeExists(String field);
    
    void addCompositeNode(String fields, CompositeNode compositeNode);
    
    void addLeafNode(String fields, LeafNode leafNode);
    
    String getCompositeNodeKey(String field);
    
    String getLeafNodeKey(String field);
}
