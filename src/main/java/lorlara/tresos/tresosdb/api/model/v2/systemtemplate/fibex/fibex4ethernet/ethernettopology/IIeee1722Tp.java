package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IIeee1722Tp.
 */
public interface IIeee1722Tp extends IEntity, ITransportProtocolConfiguration {

  /**
   * Gets the relative representation time.
   *
   * @return the relative representation time
   */
  double getRelativeRepresentationTime();

  /**
   * Checks if is relative representation time valid.
   *
   * @return true if, relative representation time is valid
   */
  boolean isRelativeRepresentationTimeValid();

  /**
   * Gets the valid relative representation time.
   *
   * @return the valid relative representation time
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidRelativeRepresentationTime() throws TresosDBException;

  /**
   * Sets the relative representation time.
   *
   * @param param
   *          the new relative representation time
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setRelativeRepresentationTime(double param) throws TresosDBException;

  /**
   * Sets the relative representation time invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setRelativeRepresentationTimeInvalid() throws TresosDBException;

  /**
   * Checks if is relative representation time optional.
   *
   * @return true, if is relative representation time optional
   */
  boolean isRelativeRepresentationTimeOptional();

  /**
   * Gets the stream identifier.
   *
   * @return the stream identifier
   */
  long getStreamIdentifier();

  /**
   * Checks if is stream identifier valid.
   *
   * @return true if, stream identifier is valid
   */
  boolean isStreamIdentifierValid();

  /**
   * Gets the valid stream identifier.
   *
   * @return the valid stream identifier
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidStreamIdentifier() throws TresosDBException;

  /**
   * Sets the stream identifier.
   *
   * @param param
   *          the new stream identifier
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setStreamIdentifier(long param) throws TresosDBException;

  /**
   * Sets the stream identifier invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setStreamIdentifierInvalid() throws TresosDBException;

  /**
   * Checks if is stream identifier optional.
   *
   * @return true, if is stream identifier optional
   */
  boolean isStreamIdentifierOptional();

  /**
   * Gets the sub type.
   *
   * @return the sub type
   */
  long getSubType();

  /**
   * Checks if is sub type valid.
   *
   * @return true if, sub type is valid
   */
  boolean isSubTypeValid();

  /**
   * Gets the valid sub type.
   *
   * @return the valid sub type
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidSubType() throws TresosDBException;

  /**
   * Sets the sub type.
   *
   * @param param
   *          the new sub type
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSubType(long param) throws TresosDBException;

  /**
   * Sets the sub type invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSubTypeInvalid() throws TresosDBException;

  /**
   * Checks if is sub type optional.
   *
   * @return true, if is sub type optional
   */
  boolean isSubTypeOptional();

  /**
   * Gets the version.
   *
   * @return the version
   */
  long getVersion();

  /**
   * Checks if is version valid.
   *
   * @return true if, version is valid
   */
  boolean isVersionValid();

  /**
   * Gets the valid version.
   *
   * @return the valid version
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidVersion() throws TresosDBException;

  /**
   * Sets the version.
   *
   * @param param
   *          the new version
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setVersion(long param) throws TresosDBException;

  /**
   * Sets the version invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setVersionInvalid() throws TresosDBException;

  /**
   * Checks if is version optional.
   *
   * @return true, if is version optional
   */
  boolean isVersionOptional();

}
