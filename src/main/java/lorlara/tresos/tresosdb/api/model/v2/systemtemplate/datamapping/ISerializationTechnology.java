/*
 * Declares a serialization technology described by protocol and version strings and placed in an
 * IARPackage, and identified through IIdentifiable. The two strings follow the index-style
 * pattern, with an invalidating setter and a getValid form that declares TresosDBException. The
 * package reference follows the plain five-method reference pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ISerializationTechnology extends IEntity, IIdentifiable {

	/**
	 * Validity of a string property is queried separately from the returned value, through
	 * isProtocolValid, rather than being read off the string itself.
	 */
	public String getProtocol();

	public boolean isProtocolValid();

	public String getValidProtocol() throws TresosDBException;

	public void setProtocol(final String protocol) throws TresosDBException;

	public void setProtocolInvalid() throws TresosDBException;

	public boolean isProtocolOptional();

	public String getVersion();

	public boolean isVersionValid();

	public String getValidVersion() throws TresosDBException;

	public void setVersion(final String version) throws TresosDBException;

	public void setVersionInvalid() throws TresosDBException;

	public boolean isVersionOptional();

	/**
	 * The package reference has no invalidating setter and no throwing getValid form, unlike the
	 * two strings above.
	 */
	public IARPackage getARPackage();

	public IARPackage getValidARPackage();

	public boolean isARPackageValid();

	public boolean isARPackageOptional();

	public void setARPackage(final IARPackage arPackage)
			throws TresosDBException;

}
