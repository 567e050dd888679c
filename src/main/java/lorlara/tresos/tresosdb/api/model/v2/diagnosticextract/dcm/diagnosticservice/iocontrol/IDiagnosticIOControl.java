/*
 * Declares an I/O control service instance with three boolean switches, a data identifier
 * reference, a class reference and a set of mask bit entities. It extends
 * IDiagnosticServiceInstance as well as IEntity. It is the type that
 * IDiagnosticControlEnableMaskBit refers to. Each attribute keeps a validity state apart from its
 * value, read through isXValid or through the getValid form, which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

import java.util.Set;

public interface IDiagnosticIOControl extends IEntity,IDiagnosticServiceInstance{

	/**
	 * The getter returns a primitive boolean, so an unset switch still yields true or false; only
	 * isFreezeCurrentStateValid tells a set value from an unset one, and the same holds for the
	 * other two switches.
	 */
	public boolean getFreezeCurrentState();
	public boolean isFreezeCurrentStateValid();
	public boolean getValidFreezeCurrentState() throws TresosDBException;
	public void setFreezeCurrentState(boolean newvalue) throws TresosDBException;
	public void setFreezeCurrentStateInvalid() throws TresosDBException;
	public boolean isFreezeCurrentStateOptional();
	
	public boolean getResetToDefault();
	public boolean isResetToDefaultValid();
	public boolean getValidResetToDefault() throws TresosDBException;
	public void setResetToDefault(boolean newvalue) throws TresosDBException;
	public void setResetToDefaultInvalid() throws TresosDBException;
	public boolean isResetToDefaultOptional();
	
	public boolean getShortTermAdjustment();
	public boolean isShortTermAdjustmentValid();
	public boolean getValidShortTermAdjustment() throws TresosDBException;
	public void setShortTermAdjustment(boolean newvalue) throws TresosDBException;
	public void setShortTermAdjustmentInvalid() throws TresosDBException;
	public boolean isShortTermAdjustmentOptional();
	
	public IDiagnosticDataIdentifier getDataIdentifier();
	/**
	 * The reference getters for the data identifier and the control class declare no
	 * TresosDBException, while the boolean getValid forms above do.
	 */
	public IDiagnosticDataIdentifier getValidDataIdentifier();
	public boolean isDataIdentifierValid();
	public boolean isDataIdentifierOptional();
	public void setDataIdentifier(IDiagnosticDataIdentifier obj) throws TresosDBException;

	public IDiagnosticIoControlClass getIoControlClass();
	public IDiagnosticIoControlClass getValidIoControlClass();
	public boolean isIoControlClassValid();
	public boolean isIoControlClassOptional();
	public void setIoControlClass(IDiagnosticIoControlClass obj) throws TresosDBException;
	
	/**
	 * Each mask bit here has its own getDiagnosticIOControl, and this contract does not say
	 * whether adding a bit sets that reference. The wildcard set is read-only to the compiler, so
	 * use the add and remove methods.
	 */
	public Set<? extends IDiagnosticControlEnableMaskBit> getControlEnableMaskBits();
	public void addControlEnableMaskBit(IDiagnosticControlEnableMaskBit obj) throws TresosDBException;
	public void removeControlEnableMaskBit(IDiagnosticControlEnableMaskBit obj) throws TresosDBException;
	public boolean isControlEnableMaskBitOptional();
}
