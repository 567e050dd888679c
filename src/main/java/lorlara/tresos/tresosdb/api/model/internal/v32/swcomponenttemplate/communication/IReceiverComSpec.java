package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

 /**
 * RECEIVER-COM-SPEC
 * 
 */
public interface IReceiverComSpec extends IEntity, IRPortComSpec {

    /**
     * Return the value of the role USES-END-TO-END-PROTECTION of a RECEIVER-COM-SPEC
     * 
     * @return the value of USES-END-TO-END-PROTECTION
     */
    public boolean getUsesEndToEndProtection();

    /**
     * Return true iff role USES-END-TO-END-PROTECTION of a RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff USES-END-TO-END-PROTECTION contains a valid value
     */
    public boolean isUsesEndToEndProtectionValid();

    /**
     * Sets the value of USES-END-TO-END-PROTECTION to the given one
     * 
     * @param usesEndToEndProtection the new value
     * @throws TresosDBException
     */
    public void setUsesEndToEndProtection(boolean usesEndToEndProtection) throws TresosDBException;

    /**
     * Sets the value of USES-END-TO-END-PROTECTION to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setUsesEndToEndProtectionInvalid() throws TresosDBException;

    /**
     * Return whether role USES-END-TO-END-PROTECTION of a RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role USES-END-TO-END-PROTECTION is optional
     */
    public boolean isUsesEndToEndProtectionOptional();

    /**
     * Return the value of the role MAX-DELTA-COUNTER-INIT of a RECEIVER-COM-SPEC
     * 
     * @return the value of MAX-DELTA-COUNTER-INIT
     */
    public long getMaxDeltaCounterInit();

    /**
     * Return true iff role MAX-DELTA-COUNTER-INIT of a RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff MAX-DELTA-COUNTER-INIT contains a valid value
     */
    public boolean isMaxDeltaCounterInitValid();

    /**
     * Sets the value of MAX-DELTA-COUNTER-INIT to the given one
     * 
     * @param maxDeltaCounterInit the new value
     * @throws TresosDBException
     */
    public void setMaxDeltaCounterInit(long maxDeltaCounterInit) throws TresosDBException;

    /**
     * Sets the value of MAX-DELTA-COUNTER-INIT to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setMaxDeltaCounterInitInvalid() throws TresosDBException;

    /**
     * Return whether role MAX-DELTA-COUNTER-INIT of a RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role MAX-DELTA-COUNTER-INIT is optional
     */
    public boolean isMaxDeltaCounterInitOptional();

    /**
     * Return the value of the role MAX-NO-NEW-OR-REPEATED-DATA of a RECEIVER-COM-SPEC
     * 
     * @return the value of MAX-NO-NEW-OR-REPEATED-DATA
     */
    public long getMaxNoNewOrRepeatedData();

    /**
     * Return true iff role MAX-NO-NEW-OR-REPEATED-DATA of a RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff MAX-NO-NEW-OR-REPEATED-DATA contains a valid value
     */
    public boolean isMaxNoNewOrRepeatedDataValid();

    /**
     * Sets the value of MAX-NO-NEW-OR-REPEATED-DATA to the given one
     * 
     * @param maxNoNewOrRepeatedData the new value
     * @throws TresosDBException
     */
    public void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException;

    /**
     * Sets the value of MAX-NO-NEW-OR-REPEATED-DATA to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException;

    /**
     * Return whether role MAX-NO-NEW-OR-REPEATED-DATA of a RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role MAX-NO-NEW-OR-REPEATED-DATA is optional
     */
    public boolean isMaxNoNewOrRepeatedDataOptional();

    /**
     * Return the value of the role SYNC-COUNTER-INIT of a RECEIVER-COM-SPEC
     * 
     * @return the value of SYNC-COUNTER-INIT
     */
    public long getSyncCounterInit();

    /**
     * Return true iff role SYNC-COUNTER-INIT of a RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff SYNC-COUNTER-INIT contains a valid value
     */
    public boolean isSyncCounterInitValid();

    /**
     * Sets the value of SYNC-COUNTER-INIT to the given one
     * 
     * @param syncCounterInit the new value
     * @throws TresosDBException
     */
    public void setSyncCounterInit(long syncCounterInit) throws TresosDBException;

    /**
     * Sets the value of SYNC-COUNTER-INIT to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setSyncCounterInitInvalid() throws TresosDBException;

    /**
     * Return whether role SYNC-COUNTER-INIT of a RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role SYNC-COUNTER-INIT is optional
     */
    public boolean isSyncCounterInitOptional();

    /**
     * Return the value of the role DATA-ELEMENT of a RECEIVER-COM-SPEC
     * 
     * @return the value of DATA-ELEMENT maybe null if not valid.
     */
    public IDataElementPrototype getDataElement();

    /**
     * Return true iff role DATA-ELEMENT of a RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff DATA-ELEMENT contains a valid value
     */
    public boolean isDataElementValid();

    /**
     * Return whether role DATA-ELEMENT of a RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role DATA-ELEMENT is optional
     */
    public boolean isDataElementOptional();

    /**
     * Sets the value of DATA-ELEMENT to the given one
     * 
     * @param dataElement the new value
     * @throws TresosDBException
     */
    public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException;

    /**
     * Return the value of the role FILTER of a RECEIVER-COM-SPEC
     * 
     * @return the value of FILTER maybe null if not valid.
     */
    public IDataFilter getFilter();

    /**
     * Return true iff role FILTER of a RECEIVER-COM-SPEC contains a valid value
     * 
     * @return true iff FILTER contains a valid value
     */
    public boolean isFilterValid();

    /**
     * Return whether role FILTER of a RECEIVER-COM-SPEC is optional
     * 
     * @return true iff the role FILTER is optional
     */
    public boolean isFilterOptional();

    /**
     * Sets the value of FILTER to the given one
     * 
     * @param filter the new value
     * @throws TresosDBException
     */
    public void setFilter(IDataFilter filter) throws TresosDBException;

}
