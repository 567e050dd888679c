/*
 * Declares an extended data record entity with a record number, an update flag, a trigger and a
 * set of diagnostic parameters as its elements. The trigger can be given as an enum or as a custom
 * String. The scalar properties follow the six-method pattern of raw getter, validity check,
 * throwing getter, setter, invalidating setter and optional check. The elements are changed
 * through add and remove methods, since the returned set has a wildcard element type.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticRecordTriggerEnum;

import java.util.Set;

public interface IDiagnosticExtendedDataRecord extends IEntity, IDiagnosticCommonElement {
	
	/**
	 * The record number is a long, so the interface sets no range on it; any limit would come from
	 * an implementation's setter.
	 */
	public long getRecordNumber();
	public boolean isRecordNumberValid();
	public long getValidRecordNumber() throws TresosDBException;
	public void setRecordNumber(long aRecordNumber) throws TresosDBException;
	public void setRecordNumberInvalid() throws TresosDBException;
	public boolean isRecordNumberOptional();
	/**
	 * The trigger enum is imported from the freeze frame package, so extended data records share
	 * that package's trigger values.
	 */
	public DiagnosticRecordTriggerEnum getTrigger();
	public boolean isTriggerValid();
	public DiagnosticRecordTriggerEnum getValidTrigger() throws TresosDBException;
	public void setTrigger(DiagnosticRecordTriggerEnum aTrigger) throws TresosDBException;
	public void setTriggerInvalid() throws TresosDBException;
	public boolean isTriggerOptional();
	public boolean getUpdate();
	public boolean isUpdateValid();
	public boolean getValidUpdate() throws TresosDBException;
	public void setUpdate(boolean aUpdate) throws TresosDBException;
	public void setUpdateInvalid() throws TresosDBException;
	public boolean isUpdateOptional();
	/**
	 * Nothing here stops getTrigger and getCustomTrigger from both being valid at once, and no
	 * rule says which one applies.
	 */
	public String getCustomTrigger();
	public boolean isCustomTriggerValid();
	public String getValidCustomTrigger() throws TresosDBException;
	public void setCustomTrigger(String aCustomTrigger) throws TresosDBException;
	public void setCustomTriggerInvalid() throws TresosDBException;
	public boolean isCustomTriggerOptional();
	
	/**
	 * The elements are held in a Set, so the declared type promises no order and keeps no two
	 * elements that are equal.
	 */
	public Set<? extends IDiagnosticParameter> getRecordElements();
	public void addRecordElement(IDiagnosticParameter aRecordElement) throws TresosDBException;
	public void removeRecordElement(IDiagnosticParameter aRecordElement) throws TresosDBException;
	public boolean isRecordElementOptional();
	

}
