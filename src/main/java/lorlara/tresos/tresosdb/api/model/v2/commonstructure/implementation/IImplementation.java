/*
 * Describes an implementation entry: its programming language, vendor id, code generator and
 * software version, and the code descriptors, compilers and linkers it lists. It also holds single
 * links to a package, a resource consumption, a SwcBswMapping and McSupport data. Scalar
 * properties follow the get, validity, checked-get, set, set-invalid and optional pattern used in
 * ICompiler. References use get, checked-get, validity, optional and set. ICode, ICompiler and
 * ILinker each declare getImplementation, so an entry in one of these maps can point back to an
 * implementation.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IImplementation extends IEntity, IIdentifiable {

	/**
	 * The language is limited to the constants of ProgramminglanguageEnum: C, CPP and JAVA.
	 */
	ProgramminglanguageEnum getProgrammingLanguage();

	boolean isProgrammingLanguageValid();

	ProgramminglanguageEnum getValidProgrammingLanguage() throws TresosDBException;

	void setProgrammingLanguage(ProgramminglanguageEnum programmingLanguage) throws TresosDBException;

	void setProgrammingLanguageInvalid() throws TresosDBException;

	boolean isProgrammingLanguageOptional();

	/**
	 * Vendor id uses the boxed Long, so null is possible as a return value and as an argument,
	 * distinct from 0.
	 */
	Long getVendorId();

	boolean isVendorIdValid();

	Long getValidVendorId() throws TresosDBException;

	void setVendorId(Long vendorId) throws TresosDBException;

	void setVendorIdInvalid() throws TresosDBException;

	boolean isVendorIdOptional();

	String getUsedCodeGenerator();

	boolean isUsedCodeGeneratorValid();

	String getValidUsedCodeGenerator() throws TresosDBException;

	void setUsedCodeGenerator(String usedCodeGenerator) throws TresosDBException;

	void setUsedCodeGeneratorInvalid() throws TresosDBException;

	boolean isUsedCodeGeneratorOptional();

	String getSwVersion();

	boolean isSwVersionValid();

	String getValidSwVersion() throws TresosDBException;

	void setSwVersion(String swVersion) throws TresosDBException;

	void setSwVersionInvalid() throws TresosDBException;

	boolean isSwVersionOptional();

	/**
	 * The map is returned with a wildcard value type, so callers cannot put entries into it and
	 * use addCodeDescriptor and removeCodeDescriptor instead. What the String key holds is decided
	 * by implementations.
	 */
	Map<String, ? extends ICode> getCodeDescriptors();

	void addCodeDescriptor(ICode codeDescriptor) throws TresosDBException;

	void removeCodeDescriptor(ICode codeDescriptor) throws TresosDBException;

	boolean isCodeDescriptorOptional();

	Map<String, ? extends ICompiler> getCompilers();

	void addCompiler(ICompiler compiler) throws TresosDBException;

	void removeCompiler(ICompiler compiler) throws TresosDBException;

	boolean isCompilerOptional();

	Map<String, ? extends ILinker> getLinkers();

	void addLinker(ILinker linker) throws TresosDBException;

	void removeLinker(ILinker linker) throws TresosDBException;

	boolean isLinkerOptional();

	IARPackage getARPackage();

	/**
	 * Unlike getValidVendorId and the other scalar checked getters, the checked getters for
	 * references declare no TresosDBException.
	 */
	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;

	IResourceConsumption getResourceConsumption();

	IResourceConsumption getValidResourceConsumption();

	boolean isResourceConsumptionValid();

	boolean isResourceConsumptionOptional();

	void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException;

	ISwcBswMapping getSwcBswMapping();

	ISwcBswMapping getValidSwcBswMapping();

	boolean isSwcBswMappingValid();

	boolean isSwcBswMappingOptional();

	void setSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException;

	IMcSupportData getMcSupport();

	IMcSupportData getValidMcSupport();

	boolean isMcSupportValid();

	boolean isMcSupportOptional();

	void setMcSupport(IMcSupportData mcSupport) throws TresosDBException;
}
