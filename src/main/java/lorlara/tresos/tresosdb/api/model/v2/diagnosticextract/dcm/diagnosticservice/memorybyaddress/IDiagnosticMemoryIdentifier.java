/*
 * Describes one memory range as a common diagnostic element. It holds a numeric id, low and high
 * addresses as long values, a text label for each address and an access permission reference. Each
 * scalar attribute has its own validity state, set and cleared on its own, so the contract links
 * neither address to the other nor an address to its label.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;

public interface IDiagnosticMemoryIdentifier extends IEntity,IDiagnosticCommonElement{

	/**
	 * The primitive long getter always returns some number, so isIdValid, not the returned value,
	 * tells whether the id is set.
	 */
	public long getId();
	public boolean isIdValid();	
	public long getValidId() throws TresosDBException;
	public void setId(long obj) throws TresosDBException;
	public void setIdInvalid() throws TresosDBException;
	public boolean isIdOptional();

	/**
	 * Java long is signed 64-bit, so an address at or above 2^63 reads back as a negative value
	 * through these accessors.
	 */
	public long getMemoryHighAddress();
	public boolean isMemoryHighAddressValid();
	public long getValidMemoryHighAddress() throws TresosDBException;
	public void setMemoryHighAddress(long obj) throws TresosDBException;
	public void setMemoryHighAddressInvalid() throws TresosDBException;
	public boolean isMemoryHighAddressOptional();
	
	public long getMemoryLowAddress();
	public boolean isMemoryLowAddressValid();
	public long getValidMemoryLowAddress() throws TresosDBException;
	public void setMemoryLowAddress(long obj) throws TresosDBException;
	public void setMemoryLowAddressInvalid() throws TresosDBException;
	public boolean isMemoryLowAddressOptional();

	/**
	 * Labels are Strings kept apart from the numeric addresses; in this contract, setting or
	 * clearing a label does not touch the matching address.
	 */
	public String getMemoryHighAddressLabel();
	public boolean isMemoryHighAddressLabelValid();	
	public String getValidMemoryHighAddressLabel() throws TresosDBException;
	public void setMemoryHighAddressLabel(String obj) throws TresosDBException;
	public void setMemoryHighAddressLabelInvalid() throws TresosDBException;
	public boolean isMemoryHighAddressLabelOptional();
	
	public String getMemoryLowAddressLabel();
	public boolean isMemoryLowAddressLabelValid();	
	public String getValidMemoryLowAddressLabel() throws TresosDBException;
	public void setMemoryLowAddressLabel(String obj) throws TresosDBException;
	public void setMemoryLowAddressLabelInvalid() throws TresosDBException;
	public boolean isMemoryLowAddressLabelOptional();
	
	/**
	 * The access permission getters, including the checked one, declare no TresosDBException; only
	 * the setter does.
	 */
	public IDiagnosticAccessPermission getAccessPermission(); 
	public IDiagnosticAccessPermission getValidAccessPermission(); 
	public boolean isAccessPermissionValid(); 
	public boolean isAccessPermissionOptional(); 
	public void setAccessPermission(IDiagnosticAccessPermission obj) throws TresosDBException;
	
}
