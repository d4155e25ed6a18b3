/*
 * ZXing ParsedResult of type VIN that holds the parts of a decoded vehicle identification number.
 * Every field is set once in the constructor and never changes; each is readable both as a public
 * final field and through a getter. getDisplayResult builds a two-line text from most of the
 * parts.
 */
package cn.eltetor;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Represents a parsed result that encodes information about a vehicle's VIN --
 * its unique vehicle ID number.
 */
public final class VinParsedResult extends ParsedResult {

  public final String countryCode;
  public final String manufacturerId;
  public final String vehicleDescriptor;
  public final String vehicleIdentifier;
  public final String region;
  public final String plantCode;
  public final int sequenceNumber;
  public final char modelYear;
  public final String vinString;

  public VinParsedResult(String countryCode, String manufacturerId, String vehicleDescriptor, String vehicleIdentifier,
                         String region, String plantCode, int sequenceNumber, char modelYear, String vinString) {
    // Tags the result as VIN so ZXing code can tell result kinds apart.
    super(ParsedResultType.VIN);
    this.countryCode = countryCode;
    this.manufacturerId = manufacturerId;
    this.vehicleDescriptor = vehicleDescriptor;
    this.vehicleIdentifier = vehicleIdentifier;
    this.region = region;
    this.plantCode = plantCode;
    this.sequenceNumber = sequenceNumber;
    this.modelYear = modelYear;
    this.vinString = vinString;
  }

  public String getRegion() {
    return region;
  }

  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public char getModelYear() {
    return modelYear;
  }

  public String getVinString() {
    return vinString;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getPlantCode() {
    return plantCode;
  }

  public String getVehicleDescriptor() {
    return vehicleDescriptor;
  }

  public String getVehicleIdentifier() {
    return vehicleIdentifier;
  }

  public String getManufacturerId() {
    return manufacturerId;
  }

  @Override
  public String getDisplayResult() {
    // 50 is only the starting capacity; the builder grows for longer text.
    StringBuilder result = new StringBuilder(50);
    // A null part is appended as the text "null".
    result.append(manufacturerId).append(' ').append(vehicleDescriptor).append(' ').append(vehicleIdentifier).append('\n');
    // Region is the only part that is left out when null. countryCode and plantCode never appear
    // in the display text.
    if (region != null) {
      result.append(region).append(' ');
    }
    // Example: parts "AAA", "BBBBB", "CCC", region null, sequence 42, year 'X' and VIN "V" give
    // "AAA BBBBB CCC\n42 X V\n".
    result.append(sequenceNumber).append(' ').append(modelYear).append(' ').append(vinString).append('\n');
    return result.toString();
  }

}
