package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;

/**
 * RoleBasedRPortAssignment
 */
public interface IRoleBasedRPortAssignment extends IEntity {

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
	 * Returns the assigned 'rPortPrototype'. Check isRPortPrototypeValid() before using the
	 * result.
	 */
	IRPortPrototype getRPortPrototype();

	/**
	 * Checks whether the 'rPortPrototype' value is a valid one.
	 * 
	 * @return true, if the 'rPortPrototype' value is a valid one, otherwise false
	 */
	boolean isRPortPrototypeValid();

	/**
	 * Checks whether the 'RPortPrototype' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'rPortPrototype' value is always optional, otherwise false
	 */
	boolean isRPortPrototypeOptional();
	
	/**
	 * Sets the 'rPortPrototype' reference. Unlike 'role', no invalidating method is declared for
	 * it.
	 */
	void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

	/**
	 * The needs references start here. This required-port list has EcuStateMgrUser,
	 * FunctionInhibition, ObdRatio and SupervisedEntity. It has none of the four Obd entries found
	 * on IRoleBasedPPortAssignment.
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
	 * Returns the 'swcEcuStateMgrUserNeeds' reference. Check isSwcEcuStateMgrUserNeedsValid()
	 * before using it.
	 */
	ISwcEcuStateMgrUserNeeds getSwcEcuStateMgrUserNeeds();

	/**
	 * Checks whether the 'swcEcuStateMgrUserNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcEcuStateMgrUserNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcEcuStateMgrUserNeedsValid();

	/**
	 * Checks whether the 'SwcEcuStateMgrUserNeeds' value is always optional as defined
	 * by its definition.
	 * 
	 * @return true, if the 'swcEcuStateMgrUserNeeds' value is always optional, otherwise
	 * false
	 */
	boolean isSwcEcuStateMgrUserNeedsOptional();
	
	/**
	 * Sets the 'swcEcuStateMgrUserNeeds' reference and may throw TresosDBException.
	 */
	void setSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcFunctionInhibitionNeeds' reference. Check
	 * isSwcFunctionInhibitionNeedsValid() before using it.
	 */
	ISwcFunctionInhibitionNeeds getSwcFunctionInhibitionNeeds();

	/**
	 * Checks whether the 'swcFunctionInhibitionNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcFunctionInhibitionNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcFunctionInhibitionNeedsValid();

	/**
	 * Checks whether the 'SwcFunctionInhibitionNeeds' value is always optional as
	 * defined by its definition.
	 * 
	 * @return true, if the 'swcFunctionInhibitionNeeds' value is always optional,
	 * otherwise false
	 */
	boolean isSwcFunctionInhibitionNeedsOptional();
	
	/**
	 * Sets the 'swcFunctionInhibitionNeeds' reference and may throw TresosDBException.
	 */
	void setSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException;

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
	 * Returns the 'swcObdRatioServiceNeeds' reference. In turn, that type holds an
	 * IRoleBasedRPortAssignment as its single 'serviceCallPort'.
	 */
	ISwcObdRatioServiceNeeds getSwcObdRatioServiceNeeds();

	/**
	 * Checks whether the 'swcObdRatioServiceNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcObdRatioServiceNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcObdRatioServiceNeedsValid();

	/**
	 * Checks whether the 'SwcObdRatioServiceNeeds' value is always optional as defined
	 * by its definition.
	 * 
	 * @return true, if the 'swcObdRatioServiceNeeds' value is always optional, otherwise
	 * false
	 */
	boolean isSwcObdRatioServiceNeedsOptional();
	
	/**
	 * Sets the 'swcObdRatioServiceNeeds' reference and may throw TresosDBException.
	 */
	void setSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException;

	/**
	 * Returns the 'swcSupervisedEntityNeeds' reference. Check isSwcSupervisedEntityNeedsValid()
	 * before using it.
	 */
	ISwcSupervisedEntityNeeds getSwcSupervisedEntityNeeds();

	/**
	 * Checks whether the 'swcSupervisedEntityNeeds' value is a valid one.
	 * 
	 * @return true, if the 'swcSupervisedEntityNeeds' value is a valid one, otherwise
	 * false
	 */
	boolean isSwcSupervisedEntityNeedsValid();

	/**
	 * Checks whether the 'SwcSupervisedEntityNeeds' value is always optional as defined
	 * by its definition.
	 * 
	 * @return true, if the 'swcSupervisedEntityNeeds' value is always optional,
	 * otherwise false
	 */
	boolean isSwcSupervisedEntityNeedsOptional();
	
	/**
	 * Sets the 'swcSupervisedEntityNeeds' reference and may throw TresosDBException.
	 */
	void setSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException;
	
}
