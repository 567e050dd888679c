package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IHttpTp.
 */
public interface IHttpTp extends IEntity, ITransportProtocolConfiguration {

  /**
   * Gets the content type.
   *
   * @return the content type
   */
  String getContentType();

  /**
   * Checks if is content type valid.
   *
   * @return true if, content type is valid
   */
  boolean isContentTypeValid();

  /**
   * Gets the valid content type.
   *
   * @return the valid content type
   * @throws TresosDBException
   *           the tresos db exception
   */
  String getValidContentType() throws TresosDBException;

  /**
   * Sets the content type.
   *
   * @param param
   *          the new content type
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setContentType(String param) throws TresosDBException;

  /**
   * Sets the content type invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setContentTypeInvalid() throws TresosDBException;

  /**
   * Checks if is content type optional.
   *
   * @return true, if is content type optional
   */
  boolean isContentTypeOptional();

  /**
   * Gets the protocol version.
   *
   * @return the protocol version
   */
  String getProtocolVersion();

  /**
   * Checks if is protocol version valid.
   *
   * @return true if, protocol version is valid
   */
  boolean isProtocolVersionValid();

  /**
   * Gets the valid protocol version.
   *
   * @return the valid protocol version
   * @throws TresosDBException
   *           the tresos db exception
   */
  String getValidProtocolVersion() throws TresosDBException;

  /**
   * Sets the protocol version.
   *
   * @param param
   *          the new protocol version
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setProtocolVersion(String param) throws TresosDBException;

  /**
   * Sets the protocol version invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setProtocolVersionInvalid() throws TresosDBException;

  /**
   * Checks if is protocol version optional.
   *
   * @return true, if is protocol version optional
   */
  boolean isProtocolVersionOptional();

  /**
   * Gets the uri.
   *
   * @return the uri
   */
  String getUri();

  /**
   * Checks if is uri valid.
   *
   * @return true if, uri is valid
   */
  boolean isUriValid();

  /**
   * Gets the valid uri.
   *
   * @return the valid uri
   * @throws TresosDBException
   *           the tresos db exception
   */
  String getValidUri() throws TresosDBException;

  /**
   * Sets the uri.
   *
   * @param param
   *          the new uri
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setUri(String param) throws TresosDBException;

  /**
   * Sets the uri invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setUriInvalid() throws TresosDBException;

  /**
   * Checks if is uri optional.
   *
   * @return true, if is uri optional
   */
  boolean isUriOptional();

  /**
   * Gets the request method.
   *
   * @return the request method
   */
  RequestMethodEnum getRequestMethod();

  /**
   * Checks if is request method valid.
   *
   * @return true if, request method is valid
   */
  boolean isRequestMethodValid();

  /**
   * Gets the valid request method.
   *
   * @return the valid request method
   * @throws TresosDBException
   *           the tresos db exception
   */
  RequestMethodEnum getValidRequestMethod() throws TresosDBException;

  /**
   * Sets the request method.
   *
   * @param param
   *          the new request method
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setRequestMethod(RequestMethodEnum param) throws TresosDBException;

  /**
   * Sets the request method invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setRequestMethodInvalid() throws TresosDBException;

  /**
   * Checks if is request method optional.
   *
   * @return true, if is request method optional
   */
  boolean isRequestMethodOptional();

  /**
   * Gets the tcp tp config.
   *
   * @return the tcp tp config
   */
  ITcpTp getTcpTpConfig();

  /**
   * Gets the valid tcp tp config.
   *
   * @return the valid tcp tp config
   */
  ITcpTp getValidTcpTpConfig();

  /**
   * Checks if is tcp tp config valid.
   *
   * @return true, if is tcp tp config valid
   */
  boolean isTcpTpConfigValid();

  /**
   * Checks if is tcp tp config optional.
   *
   * @return true, if is tcp tp config optional
   */
  boolean isTcpTpConfigOptional();

  /**
   * Sets the tcp tp config.
   *
   * @param param
   *          the new tcp tp config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setTcpTpConfig(ITcpTp param) throws TresosDBException;

}
