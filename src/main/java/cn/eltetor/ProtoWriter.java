/*
 * Declares write calls for single field values and lists of values, each throwing IOException so
 * an implementation can write straight to I/O. Scalar methods pair an int with one value. Most
 * list methods take a raw List and a boolean flag. writeBytes and writeMessageList take only the
 * int and the List. Group writers need a MessageSchema alongside the object.
 */
package cn.eltetor;

import com.google.android.gms.internal.cast.zzsu;

import java.io.IOException;
import java.util.List;

public interface ProtoWriter {

  void writeSFixed32(int i, int i2) throws IOException;

  void writeSFixed64(int i, long j) throws IOException;

  /**
   * The raw List parameter means element types are not checked at compile time, so callers must
   * pass elements that match the method.
   */
  void writeSFixed32List(int i, List list, boolean z) throws IOException;

  void writeInt32(int i, int i2) throws IOException;

  void writeDoubleList(int i, List list, boolean z) throws IOException;

  void writeFloatList(int i, List list, boolean z) throws IOException;

  void writeUInt32(int i, int i2) throws IOException;

  void writeUInt64List(int i, List list, boolean z) throws IOException;

  /**
   * The MessageSchema passed in goes with the object, so a group can be written without knowing
   * its type here.
   */
  void writeGroup(int i, Object obj, MessageSchema messageSchema) throws IOException;

  void writeBool(int i, boolean z) throws IOException;

  void writeSInt32List(int i, List list, boolean z) throws IOException;

  void writeBoolList(int i, List list, boolean z) throws IOException;

  void writeDouble(int i, double d) throws IOException;

  /**
   * This deprecated variant takes the same arguments as writeGroup.
   */
  @Deprecated
  void writeGroupLegacy(int i, Object obj, MessageSchema messageSchema) throws IOException;

  void writeInt64(int i, long j) throws IOException;

  void writeInt64List(int i, List list, boolean z) throws IOException;

  void writeSInt64(int i, long j) throws IOException;

  void writeSInt64List(int i, List list, boolean z) throws IOException;

  void writeEnum(int i, int i2) throws IOException;

  void writeSInt32(int i, int i2) throws IOException;

  void writeEnumList(int i, List list, boolean z) throws IOException;

  void writeFixed32(int i, int i2) throws IOException;

  void writeFixed64List(int i, List list, boolean z) throws IOException;

  void writeFixedPackedList(int i, List list, boolean z) throws IOException;

  void writeFloat(int i, float f) throws IOException;

  /**
   * Byte strings use the zzsu type rather than byte[].
   */
  void writeByteString(int i, zzsu byteString) throws IOException;

  void writeStringList(int i, List list, boolean z) throws IOException;

  void writeUInt64(int i, long j) throws IOException;

  void writeString(int i, String str) throws IOException;

  void writeBytes(int i, List list) throws IOException;

  void writeUInt32List(int i, List list, boolean z) throws IOException;

  void writeFixed64(int i, long j) throws IOException;

  void writeUInt32ListPacked(int i, List list, boolean z) throws IOException;

  void writeMessageList(int i, List list) throws IOException;
}
