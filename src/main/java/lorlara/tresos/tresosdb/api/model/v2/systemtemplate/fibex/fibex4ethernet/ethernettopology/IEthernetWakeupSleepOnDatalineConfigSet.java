package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * The Interface IEthernetWakeupSleepOnDatalineConfigSet.
 */
public interface IEthernetWakeupSleepOnDatalineConfigSet extends IEntity, IIdentifiable {

  /**
   * Gets the ethernet wakeup sleep on dataline configs.
   *
   * @return the ethernet wakeup sleep on dataline configs
   */
  Map<String, ? extends IEthernetWakeupSleepOnDatalineConfig> getEthernetWakeupSleepOnDatalineConfigs();

  /**
   * Adds the ethernet wakeup sleep on dataline config.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void addEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig elem) throws TresosDBException;

  /**
   * Removes the ethernet wakeup sleep on dataline config.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void removeEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig elem) throws TresosDBException;

  /**
   * Checks if is ethernet wakeup sleep on dataline config
   * optional.
   *
   * @return true, if is ethernet wakeup sleep on dataline config
   *         optional
   */
  boolean isEthernetWakeupSleepOnDatalineConfigOptional();

  /**
   * Gets the AR package.
   *
   * @return the AR package
   */
  IARPackage getARPackage();

  /**
   * Gets the valid AR package.
   *
   * @return the valid AR package
   */
  IARPackage getValidARPackage();

  /**
   * Checks if is AR package valid.
   *
   * @return true, if is AR package valid
   */
  boolean isARPackageValid();

  /**
   * Checks if is AR package optional.
   *
   * @return true, if is AR package optional
   */
  boolean isARPackageOptional();

  /**
   * Sets the AR package.
   *
   * @param param
   *          the new AR package
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setARPackage(IARPackage param) throws TresosDBException;

}
