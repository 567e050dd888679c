/*
 * Declares one entity that pairs a numeric bit number with a set of controlled data elements and a
 * reference to an IDiagnosticIOControl. Each single-valued attribute uses the same accessor group:
 * a plain getter, a validity check, a checked getter, a setter, an invalidator and an optional
 * flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;

import java.util.Set;

public interface IDiagnosticControlEnableMaskBit extends IEntity{

	public long getBitNumber();
	public boolean isBitNumberValid();
	public long getValidBitNumber() throws TresosDBException;
	public void setBitNumber(long bitNumber) throws TresosDBException;
	public void setBitNumberInvalid() throws TresosDBException;
	public boolean isBitNumberOptional();
	
	/**
	 * The wildcard element type stops callers adding to the returned set at compile time, so
	 * changes go through the add and remove methods below.
	 */
	public Set<? extends IDiagnosticDataElement> getControlledDataElements();
	public void addControlledDataElement(IDiagnosticDataElement obj) throws TresosDBException;
	public void removeControlledDataElement(IDiagnosticDataElement obj) throws TresosDBException;
	public boolean isControlledDataElementOptional();
	
	public IDiagnosticIOControl getDiagnosticIOControl();
	/**
	 * Unlike getValidBitNumber, this checked getter declares no TresosDBException.
	 */
	public IDiagnosticIOControl getValidDiagnosticIOControl();
	public boolean isDiagnosticIOControlValid();
	public boolean isDiagnosticIOControlOptional();
	public void setDiagnosticIOControl(IDiagnosticIOControl obj) throws TresosDBException;
	
}
