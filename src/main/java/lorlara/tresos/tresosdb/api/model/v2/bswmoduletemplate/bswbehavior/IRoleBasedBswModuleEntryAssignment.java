package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;

/**
 * <p>
 * An instance of this class represents the assignment of a specific Entry (the assignedEntry) to a service dependency (e.g. a required service)    in the context of a specific role (the "role" attribute).
 */
public interface IRoleBasedBswModuleEntryAssignment extends IEntity {

	/**
	 * Describes the role.
	 * 
	 * @return
	 */
	String getRole() ;

	/**
	 * Check if role is valid
	 * 
	 * @return <code>true</code> if role is valid
	 */
	boolean isRoleValid() ;

	/**
	 * Same as getRole(), but throws exception if value is invalid<br>
	 * 
	 * @return
	 */
	String getValidRole()  throws TresosDBException;

	/**
	 * *
	 * 
	 * @param role
	 *            Describes the role.
	 */
	void setRole(String role)  throws TresosDBException;

	/**
	 * Set role to an invalid value<br>
	 */
	void setRoleInvalid()  throws TresosDBException;

	/**
	 * Check if role property is optional
	 * 
	 * @return <code>true</code> if role is optional
	 */
	boolean isRoleOptional() ;

	/**
	 * The entry assigned to a service dependency in the context of a specific role.
	 * 
	 * @return
	 */
	IBswModuleEntry getAssignedEntry() ;

	/**
	 * Same as getAssignedEntry(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswModuleEntry.
	 * 
	 * @return <code>IBswModuleEntry</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleEntry getValidAssignedEntry() ;

	/**
	 * Check if assignedEntry is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidAssignedEntry() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswModuleEntry.
	 * 
	 * @return <code>true</code> if assignedEntry has a valid value
	 */
	boolean isAssignedEntryValid() ;

	/**
	 * Check if assignedEntry property is optional
	 * 
	 * @return <code>true</code> if assignedEntry is optional
	 */
	boolean isAssignedEntryOptional() ;

	/**
	 * *
	 * 
	 * @param assignedEntry
	 *            The entry assigned to a service dependency in the context of a specific role.
	 */
	void setAssignedEntry(IBswModuleEntry assignedEntry)  throws TresosDBException;

	/**
	 * Returns the referenced service dependency stored directly, or null.
	 * getValidBswServiceDependency() falls back to referenced model elements. The other direction
	 * is IBswServiceDependency.getAssignedEntryRoles(). That set changes through
	 * addAssignedEntryRole() and removeAssignedEntryRole(), which are calls separate from
	 * setBswServiceDependency().
	 */
	IBswServiceDependency getBswServiceDependency() ;

	/**
	 * Same as getBswServiceDependency(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswServiceDependency.
	 * 
	 * @return <code>IBswServiceDependency</code> object or <code>null</code> if no value is available<br>
	 */
	IBswServiceDependency getValidBswServiceDependency() ;

	/**
	 * Check if bswServiceDependency is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidBswServiceDependency() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswServiceDependency.
	 * 
	 * @return <code>true</code> if bswServiceDependency has a valid value
	 */
	boolean isBswServiceDependencyValid() ;

	/**
	 * Check if bswServiceDependency property is optional
	 * 
	 * @return <code>true</code> if bswServiceDependency is optional
	 */
	boolean isBswServiceDependencyOptional() ;

	/**
	 * Replaces the dependency reference and may throw TresosDBException. Pass null only where
	 * isBswServiceDependencyOptional() returns true. The role and the assigned entry are
	 * independent properties, each with its own setter and optional check.
	 */
	void setBswServiceDependency(IBswServiceDependency bswServiceDependency)  throws TresosDBException;

}
