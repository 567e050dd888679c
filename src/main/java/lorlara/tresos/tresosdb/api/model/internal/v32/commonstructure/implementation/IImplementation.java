/*
 * Declares an implementation entity with a code generator, a programming language, three version
 * numbers, a vendor id, an owning package and a map of code descriptors. Each scalar property has
 * a getter, a validity query, a setter, a setter that marks it invalid and an optionality query,
 * and setters may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

public interface IImplementation extends IEntity, IIdentifiable {
	String getCodeGenerator();
	boolean isCodeGeneratorValid();
	void setCodeGenerator(final String codeGenerator) throws TresosDBException;
	void setCodeGeneratorInvalid() throws TresosDBException;
	boolean isCodeGeneratorOptional();

	ProgramminglanguageEnum getProgrammingLanguage();
	boolean isProgrammingLanguageValid();
	void setProgrammingLanguage(final ProgramminglanguageEnum programmingLanguage) throws TresosDBException;
	void setProgrammingLanguageInvalid() throws TresosDBException;
	boolean isProgrammingLanguageOptional();

	/**
	 * The version getters return primitive long and cannot return null, so the return value alone
	 * cannot show an unset version; check the matching validity query.
	 */
	long getSwMajorVersion();
	boolean isSwMajorVersionValid();
	void setSwMajorVersion(final long swMajorVersion) throws TresosDBException;
	void setSwMajorVersionInvalid() throws TresosDBException;
	boolean isSwMajorVersionOptional();

	long getSwMinorVersion();
	boolean isSwMinorVersionValid();
	void setSwMinorVersion(final long swMinorVersion) throws TresosDBException;
	void setSwMinorVersionInvalid() throws TresosDBException;
	boolean isSwMinorVersionOptional();

	long getSwPatchVersion();
	boolean isSwPatchVersionValid();
	void setSwPatchVersion(final long swPatchVersion) throws TresosDBException;
	void setSwPatchVersionInvalid() throws TresosDBException;
	boolean isSwPatchVersionOptional();

	/**
	 * The vendor id is a boxed Long, unlike the versions, so it can hold null.
	 */
	Long getVendorId();
	boolean isVendorIdValid();
	void setVendorId(final Long vendorId) throws TresosDBException;
	void setVendorIdInvalid() throws TresosDBException;
	boolean isVendorIdOptional();

	/**
	 * The package reference has no invalidating setter, unlike the scalar properties.
	 */
	IARPackage getARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage(final IARPackage arPackage) throws TresosDBException;

	// aggregated by Code
	Map<String, ? extends ICode> getCodeDescriptors();
	void addCodeDescriptor(final ICode codeDescriptor) throws TresosDBException;
	void removeCodeDescriptor(final ICode codeDescriptor) throws TresosDBException;
	boolean isCodeDescriptorOptional();

}
