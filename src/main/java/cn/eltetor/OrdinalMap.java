/*
 * Fills a seven-slot int lookup table once at class load, after calling MappedKind.values(); each
 * slot assignment sits in its own try block that catches NoSuchFieldError.
 */
package cn.eltetor;

public final class OrdinalMap
{
  public static final int[] map;

  static
  {
    MappedKind.values();
    map = new int[7];
    try
    {
      map[3] = 1;
    }catch(NoSuchFieldError e){}
    try
    {
      map[4] = 2;
    }catch(NoSuchFieldError e){}
    try
    {
      map[2] = 3;
    }catch(NoSuchFieldError e){}
    try
    {
      map[5] = 4;
    }catch(NoSuchFieldError e){}
    try
    {
      map[6] = 5;
    }catch(NoSuchFieldError e){}
    try
    {
      map[0] = 6;
    }catch(NoSuchFieldError e){}
    try
    {
      map[1] = 7;
    }catch(NoSuchFieldError e){}
  }
}
