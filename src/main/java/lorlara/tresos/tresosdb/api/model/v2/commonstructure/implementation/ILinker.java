/*
 * Describes a linker, mirroring ICompiler member for member: vendor, name, version and options
 * strings, plus a link to an implementation. An implementation lists its linkers through
 * IImplementation.getLinkers, keyed by String.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ILinker extends IEntity, IIdentifiable {

	String getVendor();

	boolean isVendorValid();

	String getValidVendor() throws TresosDBException;

	void setVendor(String vendor) throws TresosDBException;

	/**
	 * Marking the vendor invalid is its own call, separate from setVendor. The same trio of
	 * setter, set-invalid call and validity query recurs for name, version and options.
	 */
	void setVendorInvalid() throws TresosDBException;

	boolean isVendorOptional();

	String getName();

	boolean isNameValid();

	String getValidName() throws TresosDBException;

	void setName(String name) throws TresosDBException;

	void setNameInvalid() throws TresosDBException;

	boolean isNameOptional();

	String getVersion();

	boolean isVersionValid();

	String getValidVersion() throws TresosDBException;

	void setVersion(String version) throws TresosDBException;

	void setVersionInvalid() throws TresosDBException;

	boolean isVersionOptional();

	String getOptions();

	boolean isOptionsValid();

	String getValidOptions() throws TresosDBException;

	void setOptions(String options) throws TresosDBException;

	void setOptionsInvalid() throws TresosDBException;

	boolean isOptionsOptional();

	IImplementation getImplementation();

	IImplementation getValidImplementation();

	boolean isImplementationValid();

	boolean isImplementationOptional();

	void setImplementation(IImplementation implementation) throws TresosDBException;
}
