/*
 * Declares a frame entity that extends IAbstractEthernetFrame with one double attribute,
 * RelativeRepresentationTime, and three long attributes: StreamIdentifier, SubType and Version.
 * Each uses six methods: getter, isValid, getValid, setter, setInvalid and isOptional. Only the
 * getValid read and the two mutators declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIeee1722TpEthernetFrame extends IEntity, IAbstractEthernetFrame {
  /**
   * <em>relativeRepresentationTime</em> : point in time as offset from the reference time
   */
  double getRelativeRepresentationTime();

  boolean isRelativeRepresentationTimeValid();

  /**
   * RelativeRepresentationTime is the only double here, so its reads and setter deal in fractional
   * values, while the other three attributes are whole long numbers.
   */
  double getValidRelativeRepresentationTime() throws TresosDBException;

  void setRelativeRepresentationTime( double relativeRepresentationTime ) throws TresosDBException;

  void setRelativeRepresentationTimeInvalid() throws TresosDBException;

  boolean isRelativeRepresentationTimeOptional();

  long getStreamIdentifier();

  boolean isStreamIdentifierValid();

  long getValidStreamIdentifier() throws TresosDBException;

  void setStreamIdentifier(long value) throws TresosDBException;

  void setStreamIdentifierInvalid() throws TresosDBException;

  boolean isStreamIdentifierOptional();

  /**
   * <em>subType</em> : identifier defining the AVTP Subtype value
   */
  long getSubType();

  boolean isSubTypeValid();

  long getValidSubType() throws TresosDBException;

  void setSubType(long value) throws TresosDBException;

  void setSubTypeInvalid() throws TresosDBException;

  boolean isSubTypeOptional();

  /**
   * <em>version</em> : AVTP version
   */
  long getVersion();

  boolean isVersionValid();

  long getValidVersion() throws TresosDBException;

  void setVersion(long value) throws TresosDBException;

  void setVersionInvalid() throws TresosDBException;

  boolean isVersionOptional();
}
