package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;

/**
 * The Interface IInitialSdDelayConfig.
 */
public interface IInitialSdDelayConfig extends IEntity {

  /**
   * Gets the initial delay min value.
   *
   * @return the initial delay min value
   */
  double getInitialDelayMinValue();

  /**
   * Checks if is initial delay min value valid.
   *
   * @return true if, initial delay min value is valid
   */
  boolean isInitialDelayMinValueValid();

  /**
   * Gets the valid initial delay min value.
   *
   * @return the valid initial delay min value
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidInitialDelayMinValue() throws TresosDBException;

  /**
   * Sets the initial delay min value.
   *
   * @param param
   *          the new initial delay min value
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialDelayMinValue(double param) throws TresosDBException;

  /**
   * Sets the initial delay min value invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialDelayMinValueInvalid() throws TresosDBException;

  /**
   * Checks if is initial delay min value optional.
   *
   * @return true, if is initial delay min value optional
   */
  boolean isInitialDelayMinValueOptional();

  /**
   * Gets the initial repetitions base delay.
   *
   * @return the initial repetitions base delay
   */
  double getInitialRepetitionsBaseDelay();

  /**
   * Checks if is initial repetitions base delay valid.
   *
   * @return true if, initial repetitions base delay is valid
   */
  boolean isInitialRepetitionsBaseDelayValid();

  /**
   * Gets the valid initial repetitions base delay.
   *
   * @return the valid initial repetitions base delay
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidInitialRepetitionsBaseDelay() throws TresosDBException;

  /**
   * Sets the initial repetitions base delay.
   *
   * @param param
   *          the new initial repetitions base delay
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialRepetitionsBaseDelay(double param) throws TresosDBException;

  /**
   * Sets the initial repetitions base delay invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialRepetitionsBaseDelayInvalid() throws TresosDBException;

  /**
   * Checks if is initial repetitions base delay optional.
   *
   * @return true, if is initial repetitions base delay optional
   */
  boolean isInitialRepetitionsBaseDelayOptional();

  /**
   * Gets the initial repetitions max.
   *
   * @return the initial repetitions max
   */
  long getInitialRepetitionsMax();

  /**
   * Checks if is initial repetitions max valid.
   *
   * @return true if, initial repetitions max is valid
   */
  boolean isInitialRepetitionsMaxValid();

  /**
   * Gets the valid initial repetitions max.
   *
   * @return the valid initial repetitions max
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidInitialRepetitionsMax() throws TresosDBException;

  /**
   * Sets the initial repetitions max.
   *
   * @param param
   *          the new initial repetitions max
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialRepetitionsMax(long param) throws TresosDBException;

  /**
   * Sets the initial repetitions max invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialRepetitionsMaxInvalid() throws TresosDBException;

  /**
   * Checks if is initial repetitions max optional.
   *
   * @return true, if is initial repetitions max optional
   */
  boolean isInitialRepetitionsMaxOptional();

  /**
   * Gets the initial delay max value.
   *
   * @return the initial delay max value
   */
  double getInitialDelayMaxValue();

  /**
   * Checks if is initial delay max value valid.
   *
   * @return true if, initial delay max value is valid
   */
  boolean isInitialDelayMaxValueValid();

  /**
   * Gets the valid initial delay max value.
   *
   * @return the valid initial delay max value
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidInitialDelayMaxValue() throws TresosDBException;

  /**
   * Sets the initial delay max value.
   *
   * @param param
   *          the new initial delay max value
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialDelayMaxValue(double param) throws TresosDBException;

  /**
   * Sets the initial delay max value invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setInitialDelayMaxValueInvalid() throws TresosDBException;

  /**
   * Checks if is initial delay max value optional.
   *
   * @return true, if is initial delay max value optional
   */
  boolean isInitialDelayMaxValueOptional();

  /**
   * Gets the someip sd client service instance config.
   *
   * @return the someip sd client service instance config
   */
  ISomeipSdClientServiceInstanceConfig getSomeipSdClientServiceInstanceConfig();

  /**
   * Gets the valid someip sd client service instance config.
   *
   * @return the valid someip sd client service instance config
   */
  ISomeipSdClientServiceInstanceConfig getValidSomeipSdClientServiceInstanceConfig();

  /**
   * Checks if is someip sd client service instance config
   * valid.
   *
   * @return true, if is someip sd client service instance config
   *         valid
   */
  boolean isSomeipSdClientServiceInstanceConfigValid();

  /**
   * Checks if is someip sd client service instance config
   * optional.
   *
   * @return true, if is someip sd client service instance config
   *         optional
   */
  boolean isSomeipSdClientServiceInstanceConfigOptional();

  /**
   * Sets the someip sd client service instance config.
   *
   * @param param
   *          the new someip sd client service instance config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig param) throws TresosDBException;

  /**
   * Gets the someip sd server service instance config.
   *
   * @return the someip sd server service instance config
   */
  ISomeipSdServerServiceInstanceConfig getSomeipSdServerServiceInstanceConfig();

  /**
   * Gets the valid someip sd server service instance config.
   *
   * @return the valid someip sd server service instance config
   */
  ISomeipSdServerServiceInstanceConfig getValidSomeipSdServerServiceInstanceConfig();

  /**
   * Checks if is someip sd server service instance config
   * valid.
   *
   * @return true, if is someip sd server service instance config
   *         valid
   */
  boolean isSomeipSdServerServiceInstanceConfigValid();

  /**
   * Checks if is someip sd server service instance config
   * optional.
   *
   * @return true, if is someip sd server service instance config
   *         optional
   */
  boolean isSomeipSdServerServiceInstanceConfigOptional();

  /**
   * Sets the someip sd server service instance config.
   *
   * @param param
   *          the new someip sd server service instance config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig param) throws TresosDBException;

  /**
   * Gets the sd client config.
   *
   * @return the sd client config
   */
  ISdClientConfig getSdClientConfig();

  /**
   * Gets the valid sd client config.
   *
   * @return the valid sd client config
   */
  ISdClientConfig getValidSdClientConfig();

  /**
   * Checks if is sd client config valid.
   *
   * @return true, if is sd client config valid
   */
  boolean isSdClientConfigValid();

  /**
   * Checks if is sd client config optional.
   *
   * @return true, if is sd client config optional
   */
  boolean isSdClientConfigOptional();

  /**
   * Sets the sd client config.
   *
   * @param param
   *          the new sd client config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSdClientConfig(ISdClientConfig param) throws TresosDBException;

  /**
   * Gets the sd server config.
   *
   * @return the sd server config
   */
  ISdServerConfig getSdServerConfig();

  /**
   * Gets the valid sd server config.
   *
   * @return the valid sd server config
   */
  ISdServerConfig getValidSdServerConfig();

  /**
   * Checks if is sd server config valid.
   *
   * @return true, if is sd server config valid
   */
  boolean isSdServerConfigValid();

  /**
   * Checks if is sd server config optional.
   *
   * @return true, if is sd server config optional
   */
  boolean isSdServerConfigOptional();

  /**
   * Sets the sd server config.
   *
   * @param param
   *          the new sd server config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSdServerConfig(ISdServerConfig param) throws TresosDBException;

}
