package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;

/**
 * RoleBasedPPortAssignment
 */
public interface IRoleBasedPPortAssignment extends IEntity {

	/**
	 * Returns the 'role' value. setRoleInvalid() can mark it invalid, so check isRoleValid()
	 * before relying on it.
	 */
	String getRole();

	/**
	 * Checks whether the 'role' value is a valid one.
	 * 
	 * @return true, if the 'role' value is a valid one, otherwise false
	 */
	boolean isRoleValid();

	/**
	 * Sets the 'role' value.
	 * 
	 * @param role
	 * @throws TresosDBException
	 */
	void setRole(String role) throws TresosDBException;

	/**
	 * Marks the 'role' value as invalid one.
	 * 
	 * @throws TresosDBException
	 */
	void setRoleInvalid() throws TresosDBException;

	/**
	 * Checks whether the 'Role' value is always optional as defined by its definition.
	 * 
	 * @return true, if the 'role' value is always optional, otherwise false
	 */
	boolean isRoleOptional();

	/**
	 * Returns the assigned 'pPortPrototype'. Check isPPortPrototypeValid() before using the
	 * result.
	 */
	IPPortPrototype getPPortPrototype();

	/**
	 * Checks whether the 'pPortPrototype' value is a valid one.
	 * 
	 * @return true, if the 'pPortPrototype' value is a valid one, otherwise false
	 */
	boolean isPPortPrototypeValid();

	/**
	 * Checks whether the 'PPortPrototype' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'pPortPrototype' value is always optional, otherwise false
	 */
	boolean isPPortPrototypeOptional();
	
	/**
	 * Sets the 'pPortPrototype' reference. Unlike 'role', no invalidating method is declared for
	 * it.
	 */
	void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;

	/**
	 * The needs references start here. This provided-port list has four Obd entries: Control,
	 * Info, Monitor and Pid. IRoleBasedRPortAssignment has a different list, so the two types are
	 * not interchangeable.
	 */
	ISwcComMgrUserNeeds getSwcComMgrUserNeeds();

	/**
	 * Checks whether the 'swcComMgrUserNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcComMgrUserNeeds' value is a valid one, otherwise false
	 */
	boolean isSwcComMgrUserNeedsValid();

	/**
	 * Checks whether the 'SwcComMgrUserNeeds' value is always optional as defined by
	 * its definition.
	 * 
	 * @return true, if the 'swcComMgrUserNeeds' value is always optional, otherwise
	 * false
	 */
	boolean isSwcComMgrUserNeedsOptional();
	
	/**
	 * Sets the 'swcComMgrUserNeeds' reference and may throw TresosDBException.
	 */
	void setSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcDiagnosticCommunicationNeeds' reference. Check
	 * isSwcDiagnosticCommunicationNeedsValid() before using it.
	 */
	ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds();

	/**
	 * Checks whether the 'swcDiagnosticCommunicationNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcDiagnosticCommunicationNeeds' value is a valid one,
	 * otherwise false
	 */
	boolean isSwcDiagnosticCommunicationNeedsValid();

	/**
	 * Checks whether the 'SwcDiagnosticCommunicationNeeds' value is always optional as
	 * defined by its definition.
	 * 
	 * @return true, if the 'swcDiagnosticCommunicationNeeds' value is always optional,
	 * otherwise false
	 */
	boolean isSwcDiagnosticCommunicationNeedsOptional();
	
	/**
	 * Sets the 'swcDiagnosticCommunicationNeeds' reference and may throw TresosDBException.
	 */
	void setSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcDiagnosticEventNeeds' reference. Check isSwcDiagnosticEventNeedsValid()
	 * before using it.
	 */
	ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds();

	/**
	 * Checks whether the 'swcDiagnosticEventNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcDiagnosticEventNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcDiagnosticEventNeedsValid();

	/**
	 * Checks whether the 'SwcDiagnosticEventNeeds' value is always optional as defined
	 * by its definition.
	 * 
	 * @return true, if the 'swcDiagnosticEventNeeds' value is always optional, otherwise
	 * false
	 */
	boolean isSwcDiagnosticEventNeedsOptional();
	
	/**
	 * Sets the 'swcDiagnosticEventNeeds' reference and may throw TresosDBException.
	 */
	void setSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcNvBlockNeeds' reference. Check isSwcNvBlockNeedsValid() before using it.
	 */
	ISwcNvBlockNeeds getSwcNvBlockNeeds();

	/**
	 * Checks whether the 'swcNvBlockNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcNvBlockNeeds' value is a valid one, otherwise false
	 */
	boolean isSwcNvBlockNeedsValid();

	/**
	 * Checks whether the 'SwcNvBlockNeeds' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'swcNvBlockNeeds' value is always optional, otherwise false
	 */
	boolean isSwcNvBlockNeedsOptional();
	
	/**
	 * Sets the 'swcNvBlockNeeds' reference and may throw TresosDBException.
	 */
	void setSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcObdControlServiceNeeds' reference. In turn, that type holds an
	 * IRoleBasedPPortAssignment as its single 'callbackPort'.
	 */
	ISwcObdControlServiceNeeds getSwcObdControlServiceNeeds();

	/**
	 * Checks whether the 'swcObdControlServiceNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcObdControlServiceNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcObdControlServiceNeedsValid();

	/**
	 * Checks whether the 'SwcObdControlServiceNeeds' value is always optional as
	 * defined by its definition.
	 * 
	 * @return true, if the 'swcObdControlServiceNeeds' value is always optional,
	 * otherwise false
	 */
	boolean isSwcObdControlServiceNeedsOptional();
	
	/**
	 * Sets the 'swcObdControlServiceNeeds' reference and may throw TresosDBException.
	 */
	void setSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcObdInfoServiceNeeds' reference. Check isSwcObdInfoServiceNeedsValid() before
	 * using it.
	 */
	ISwcObdInfoServiceNeeds getSwcObdInfoServiceNeeds();

	/**
	 * Checks whether the 'swcObdInfoServiceNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcObdInfoServiceNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcObdInfoServiceNeedsValid();

	/**
	 * Checks whether the 'SwcObdInfoServiceNeeds' value is always optional as defined
	 * by its definition.
	 * 
	 * @return true, if the 'swcObdInfoServiceNeeds' value is always optional, otherwise
	 * false
	 */
	boolean isSwcObdInfoServiceNeedsOptional();
	
	/**
	 * Sets the 'swcObdInfoServiceNeeds' reference and may throw TresosDBException.
	 */
	void setSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcObdMonitorServiceNeeds' reference. Check isSwcObdMonitorServiceNeedsValid()
	 * before using it.
	 */
	ISwcObdMonitorServiceNeeds getSwcObdMonitorServiceNeeds();

	/**
	 * Checks whether the 'swcObdMonitorServiceNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcObdMonitorServiceNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcObdMonitorServiceNeedsValid();

	/**
	 * Checks whether the 'SwcObdMonitorServiceNeeds' value is always optional as
	 * defined by its definition.
	 * 
	 * @return true, if the 'swcObdMonitorServiceNeeds' value is always optional,
	 * otherwise false
	 */
	boolean isSwcObdMonitorServiceNeedsOptional();
	
	/**
	 * Sets the 'swcObdMonitorServiceNeeds' reference and may throw TresosDBException.
	 */
	void setSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcObdPidServiceNeeds' reference. Check isSwcObdPidServiceNeedsValid() before
	 * using it.
	 */
	ISwcObdPidServiceNeeds getSwcObdPidServiceNeeds();

	/**
	 * Checks whether the 'swcObdPidServiceNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcObdPidServiceNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcObdPidServiceNeedsValid();

	/**
	 * Checks whether the 'SwcObdPidServiceNeeds' value is always optional as defined by
	 * its definition.
	 * 
	 * @return true, if the 'swcObdPidServiceNeeds' value is always optional, otherwise
	 * false
	 */
	boolean isSwcObdPidServiceNeedsOptional();
	
	/**
	 * Sets the 'swcObdPidServiceNeeds' reference and may throw TresosDBException.
	 */
	void setSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException;
	
}
