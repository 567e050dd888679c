package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IGenericTp.
 */
public interface IGenericTp extends IEntity, ITransportProtocolConfiguration {

  /**
   * Gets the tp address.
   *
   * @return the tp address
   */
  String getTpAddress();

  /**
   * Checks if is tp address valid.
   *
   * @return true if, tp address is valid
   */
  boolean isTpAddressValid();

  /**
   * Gets the valid tp address.
   *
   * @return the valid tp address
   * @throws TresosDBException
   *           the tresos db exception
   */
  String getValidTpAddress() throws TresosDBException;

  /**
   * Sets the tp address.
   *
   * @param param
   *          the new tp address
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setTpAddress(String param) throws TresosDBException;

  /**
   * Sets the tp address invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setTpAddressInvalid() throws TresosDBException;

  /**
   * Checks if is tp address optional.
   *
   * @return true, if is tp address optional
   */
  boolean isTpAddressOptional();

  /**
   * Gets the tp technology.
   *
   * @return the tp technology
   */
  String getTpTechnology();

  /**
   * Checks if is tp technology valid.
   *
   * @return true if, tp technology is valid
   */
  boolean isTpTechnologyValid();

  /**
   * Gets the valid tp technology.
   *
   * @return the valid tp technology
   * @throws TresosDBException
   *           the tresos db exception
   */
  String getValidTpTechnology() throws TresosDBException;

  /**
   * Sets the tp technology.
   *
   * @param param
   *          the new tp technology
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setTpTechnology(String param) throws TresosDBException;

  /**
   * Sets the tp technology invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setTpTechnologyInvalid() throws TresosDBException;

  /**
   * Checks if is tp technology optional.
   *
   * @return true, if is tp technology optional
   */
  boolean isTpTechnologyOptional();

}
