/*
 * Empty interface with no methods, usable only to tag types.
 */
package cn.eltetor;

public interface MetadataMarker {

}
