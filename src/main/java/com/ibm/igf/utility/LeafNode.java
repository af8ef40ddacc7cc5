package com.ibm.igf.utility;

/**
 * Tree node with no children, registered in a CompositeNode under a field name
 * and looked up there by field and function.
 */
public interface LeafNode
{
}
