package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the interface for AUTOSAR ComMgrUserNeeds elements.
 * 
 */
public interface IComMgrUserNeeds
    extends IEntity, IServiceNeeds {

  /**
   * Get the maxCommMode.
   * 
   * @return the maxCommMode.
   */
  MaxCommModeEnum getMaxCommMode();


  /**
   * Check the maxCommMode.
   * 
   * @return true => Valid
   */
  boolean isMaxCommModeValid();


  /**
   * Get the valid maxCommMode.
   * 
   * @return the maxCommMode.
   */
  MaxCommModeEnum getValidMaxCommMode()
      throws TresosDBException;


  /**
   * Set the maxCommMode.
   * @param maxCommMode
   */
  void setMaxCommMode(MaxCommModeEnum maxCommMode)
      throws TresosDBException;


  /**
   * Set the maxCommMode as invalid.
   */
  void setMaxCommModeInvalid()
      throws TresosDBException;


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isMaxCommModeOptional();
}
