package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Configuration of an AUTOSAR OS task.
 * 
 */
public interface IOsTaskProxy extends IEntity, IIdentifiable
{
    /**
     * Gets the value of priority. Can be invalid.
     * 
     * @return the value of priority.
     */
    long getPriority();

    /**
     * Checks if the value of priority is valid. Returns true, if a valid value is available.
     * 
     * @return true, if the value of priority is valid.
     */
    boolean isPriorityValid();

    /**
     * Gets the valid value of priority.
     * 
     * @return the value of priority.
     * @throws TresosDBException if the value of priority is invalid
     */
    long getValidPriority() throws TresosDBException;

    /**
     * Sets the value of priority. Invokes the model's isVolatile() accordingly.
     * Throws exception on invalid value.
     * 
     * @param priority to be set.
     * @throws TresosDBException on invalid value assignment
     */
    void setPriority(long priority) throws TresosDBException;

    /**
     * Sets the value of priority to be invalid. Invokes the model's isVolatile() accordingly.
     * 
     * @throws TresosDBException if the value of priority cannot be set as invalid.
     */
    void setPriorityInvalid() throws TresosDBException;

    /**
     * Checks if priority can be removed from the model (optional assignment) or not.
     * 
     * @return true, if priority can be removed from the model without throwing exceptions.
     */
    boolean isPriorityOptional();

    /**
     * Gets the value of preemptability. Can be invalid.
     * 
     * @return the value of preemptability. May return null.
     */
    OsTaskPreemptabilityEnum getPreemptability();

    /**
     * Checks if the value of preemptability is valid. Returns true, if a valid value is available.
     * 
     * @return true, if the value of preemptability is valid.
     */
    boolean isPreemptabilityValid();

    /**
     * Gets the valid value of preemptability.
     * 
     * @return the value of preemptability.
     * @throws TresosDBException if the value of preemptability is invalid
     */
    OsTaskPreemptabilityEnum getValidPreemptability() throws TresosDBException;

    /**
     * Sets the value of preemptability. Invokes the model's isVolatile() accordingly.
     * Throws exception on invalid value.
     * 
     * @param preemptability to be set.
     * @throws TresosDBException on invalid value assignment
     */
    void setPreemptability(OsTaskPreemptabilityEnum preemptability) throws TresosDBException;

    /**
     * Sets the value of preemptability to be invalid. Invokes the model's isVolatile() accordingly.
     * 
     * @throws TresosDBException if the value of preemptability cannot be set as invalid.
     */
    void setPreemptabilityInvalid() throws TresosDBException;

    /**
     * Checks if preemptability can be removed from the model (optional assignment) or not.
     * 
     * @return true, if preemptability can be removed from the model without throwing exceptions.
     */
    boolean isPreemptabilityOptional();

    /**
     * Gets the value of period. Can be invalid.
     * 
     * @return the value of period.
     */
    double getPeriod();

    /**
     * Checks if the value of period is valid. Returns true, if a valid value is available.
     * 
     * @return true, if the value of period is valid.
     */
    boolean isPeriodValid();

    /**
     * Gets the valid value of period.
     * 
     * @return the value of period.
     * @throws TresosDBException if the value of period is invalid
     */
    double getValidPeriod() throws TresosDBException;

    /**
     * Sets the value of period. Invokes the model's isVolatile() accordingly.
     * Throws exception on invalid value.
     * 
     * @param period to be set.
     * @throws TresosDBException on invalid value assignment
     */
    void setPeriod(double period) throws TresosDBException;

    /**
     * Sets the value of period to be invalid. Invokes the model's isVolatile() accordingly.
     * 
     * @throws TresosDBException if the value of period cannot be set as invalid.
     */
    void setPeriodInvalid() throws TresosDBException;

    /**
     * Checks if period can be removed from the model (optional assignment) or not.
     * 
     * @return true, if period can be removed from the model without throwing exceptions.
     */
    boolean isPeriodOptional();

    /**
     * Gets the value of arp:ARPackage.
     * 
     * @return the value of arp:ARPackage.
     */
    IARPackage getARPackage();

    /**
     * Gets the valid value of arp:ARPackage.
     * 
     * @return the value of arp:ARPackage.
     */
    IARPackage getValidARPackage();

    /**
     * Checks if the item is valid.
     * 
     * @return true, if the item is valid.
     */
    boolean isARPackageValid();

    /**
     * Checks if the item is optional.
     * 
     * @return true, if the item is optional.
     */
    boolean isARPackageOptional();

    /**
     * Set the value of arp:ARPackage...
     * 
     * @param arPackage ARPackage to set
     * @throws TresosDBException if the value cannot be set.
     */
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
