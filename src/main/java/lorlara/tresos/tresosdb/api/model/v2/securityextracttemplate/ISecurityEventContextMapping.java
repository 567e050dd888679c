package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * This role container  contains the configuration for mapping Security Events provided by a single IdsmInstance to the representation in the Security Extract schema file, including the property mapping.
 * 
 */
public interface ISecurityEventContextMapping extends
		IEntity, IIdsMapping {

	/**
	 * RefType: SecurityEventFilterChain
	 * Reference to the SecurityEventFilterChain applied to the security
	 * events of this mapping.
	 * 
	 */
	ISecurityEventFilterChain getFilterChain();

	/**
	 * RefType: SecurityEventFilterChain
	 * Reference to the SecurityEventFilterChain applied to the security
	 * events of this mapping.
	 * 
	 */
	ISecurityEventFilterChain getValidFilterChain();

	/**
	 * RefType: SecurityEventFilterChain
	 * Reference to the SecurityEventFilterChain applied to the security
	 * events of this mapping.
	 * 
	 */
	boolean isFilterChainValid();

	/**
	 * is filterChain optional
	 */
	boolean isFilterChainOptional();

	/**
	 * RefType: SecurityEventFilterChain
	 * Reference to the SecurityEventFilterChain applied to the security
	 * events of this mapping.
	 * 
	 */
	void setFilterChain(ISecurityEventFilterChain filterChain)
			throws TresosDBException;

	/**
	 * RefType: IdsmInstance
	 * Defines the IdsmInstance within whose context this mapping's properties
	 * shall hold.
	 * 
	 */
	IIdsmInstance getIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * Defines the IdsmInstance within whose context this mapping's properties
	 * shall hold.
	 * 
	 */
	IIdsmInstance getValidIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * Defines the IdsmInstance within whose context this mapping's properties
	 * shall hold.
	 * 
	 */
	boolean isIdsmInstanceValid();

	/**
	 * is idsmInstance optional
	 */
	boolean isIdsmInstanceOptional();

	/**
	 * RefType: IdsmInstance
	 * Defines the IdsmInstance within whose context this mapping's properties
	 * shall hold.
	 * 
	 */
	void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException;

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	Map<String, ? extends ISecurityEventContextProps> getMappedSecurityEvents();

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	void addMappedSecurityEvent(
			ISecurityEventContextProps mappedSecurityEvent)
			throws TresosDBException;

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	void removeMappedSecurityEvent(
			ISecurityEventContextProps mappedSecurityEvent)
			throws TresosDBException;

	/**
	 * is mappedSecurityEvent optional
	 */
	boolean isMappedSecurityEventOptional();

}
