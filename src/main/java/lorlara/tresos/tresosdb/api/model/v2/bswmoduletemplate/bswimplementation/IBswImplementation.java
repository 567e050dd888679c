package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;

/**
 * UML model: This meta-class represents the ability to define an implementation of a BSW module. This implementation may either be target independent (i.e. a purely functional implementation that does not care about the specific hardware) or may be a target specific implementation.
 * 
 */
public interface IBswImplementation extends IEntity, IImplementation {

	/** UML model: This represents the version of the AUTOSAR Release on which th BSW Module is based.
	 * 
	 */
	String getArReleaseVersion();
	/**
	 * The release version has its own validity state. setArReleaseVersionInvalid marks it invalid
	 * and isArReleaseVersionValid reports that state. getValidArReleaseVersion declares
	 * TresosDBException, while getArReleaseVersion declares none.
	 */
	boolean isArReleaseVersionValid();
	String getValidArReleaseVersion() throws TresosDBException;
	void setArReleaseVersion(final String arReleaseVersion) throws TresosDBException;
	void setArReleaseVersionInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isArReleaseVersionOptional();

	/** UML model: This describes vendor specific Infix that is used for identification of the API.
Note: with currently defined AUTOSAR Release the format of this identi-fier defined by ADD_INFO[7] and [35]:
[ADD_INFO[7]]AUTOSAR identifies BSW API Symbols by a naming convention, which
is described in the document General Naming Conventions.
[ADD_INFO[35]]The <Vendor specific Infix> has to begin and end with a dash (‘_’).
 * 
 */
	String getVendorApiInfix();
	/**
	 * Same value-plus-validity pattern as the release version.
	 */
	boolean isVendorApiInfixValid();
	String getValidVendorApiInfix() throws TresosDBException;
	void setVendorApiInfix(final String vendorApiInfix) throws TresosDBException;
	void setVendorApiInfixInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isVendorApiInfixOptional();

	/** UML model: aggregation
	 * 
	 */
	IBswDebugInfo getDebugInfo();
	/**
	 * Debug info and behavior are contained objects. Their valid-getters declare no exception,
	 * unlike the String property getters above.
	 */
	IBswDebugInfo getValidDebugInfo();
	boolean isDebugInfoValid();

	/** Contained object isn't mandatory 
	 */
	boolean isDebugInfoOptional();

	/**
	 * The debug info points back here through its own setBswImplementation.
	 */
	void setDebugInfo(final IBswDebugInfo debugInfo) throws TresosDBException;

	/** UML model: aggregation
	 * 
	 */
	IBswInternalBehavior getBehavior();
	IBswInternalBehavior getValidBehavior();
	boolean isBehaviorValid();

	/** Contained object isn't mandatory 
	 */
	boolean isBehaviorOptional();

	void setBehavior(final IBswInternalBehavior behavior) throws TresosDBException;
}
