package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;

/**
 * Implementation of a BSW module, carrying the AUTOSAR version triple, the API infix and a
 * variant-specific behavior.
 */
public interface IBswImplementation extends IEntity, IImplementation {
	
	/**
	 * Define AutosarMajorVersion
	 * Upper Multiplicity  = 1
	 * Lower Multiplicity  = 0
	 */
	public long getArMajorVersion();
	
	/**
	 * Version parts are primitive longs, so zero cannot mean unset. Each part has its own valid
	 * flag and invalidating setter.
	 */
	public boolean isArMajorVersionValid();

	public void setArMajorVersion(long value) throws TresosDBException;

	public void setArMajorVersionInvalid() throws TresosDBException;
	
	public boolean isArMajorVersionOptional();

	
	/**
	 * Define AutosarMinorVersion
	 * Upper Multiplicity  = 1
	 * Lower Multiplicity  = 0
	 */
	public long getArMinorVersion();
	
	public boolean isArMinorVersionValid();
	
	/**
	 * A version such as 3.2.0 is split into getArMajorVersion 3, getArMinorVersion 2 and
	 * getArPatchVersion 0.
	 */
	public void setArMinorVersion(long value) throws TresosDBException;
	
	public void setArMinorVersionInvalid() throws TresosDBException;
	public boolean isArMinorVersionOptional();
	
	
	/**
	 * Define AutosarPatchVersion
	 * Upper Multiplicity  = 1
	 * Lower Multiplicity  = 0
	 */
	public long getArPatchVersion();
	
	public boolean isArPatchVersionValid();
	
	public void setArPatchVersion(long value) throws TresosDBException;
	
	public void setArPatchVersionInvalid() throws TresosDBException;
	
	public boolean isArPatchVersionOptional();

	
	/**
	 * The VendorApiInfix attribute is used to express a string that is embedded in the generated BSW module`s API. You can use the attribute to decide if you want to standardize the API or use a non-standard one.
	 * The semantics for multiple instances of a BSW module within one ECU are further specified by the VendorApiInfix attribute. The level of symbol prefixing that is applied further depends on the InstantiationKind of the BswModuleClientServerEntry attribute of the corresponding BswModuleEntry. If there is more than one instance, all symbols must at least be prefixed with the VendorApiInfix attribute. 
	 * Upper Multiplicity  = 1
	 * Lower Multiplicity  = 0
	 */
	public String getVendorApiInfix();
	
	public boolean isVendorApiInfixValid();

	public void setVendorApiInfix(String value) throws TresosDBException;

	public void setVendorApiInfixInvalid() throws TresosDBException;

	public boolean isVendorApiInfixOptional();


	/**
	 * Reference to the containing {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior} that is specific to this variant
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public IBswBehavior getBehavior();

	/**
	 * The behavior is optional (0..1) and specific to this implementation variant.
	 */
	public boolean isBehaviorValid();

	public boolean isBehaviorOptional();

	public void setBehavior(IBswBehavior value) throws TresosDBException;
}
