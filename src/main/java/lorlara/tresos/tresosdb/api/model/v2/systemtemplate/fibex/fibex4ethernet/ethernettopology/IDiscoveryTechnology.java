/*
 * Describes a discovery technology entry through an enum-typed name, a string version and a link
 * to an IApplicationEndpoint. Name and version follow a six-method pattern: get, isValid, throwing
 * getValid, set, setInvalid and isOptional. The endpoint link uses the five-method form without
 * setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiscoveryTechnology extends IEntity
	{

		
		DiscoveryTechnologyEnum getName();
		boolean isNameValid();
		DiscoveryTechnologyEnum getValidName() throws TresosDBException;
		void setName(DiscoveryTechnologyEnum value)throws TresosDBException;
		void setNameInvalid() throws TresosDBException;
		boolean isNameOptional();
		
		/**
		 * The version is a plain String, and the signature enforces no format on it.
		 */
		String getVersion();
		boolean isVersionValid();
		String getValidVersion() throws TresosDBException;
		void setVersion(String value)throws TresosDBException;
		void setVersionInvalid() throws TresosDBException;
		boolean isVersionOptional();

		/**
		 * The reference getValid variant declares no exception, unlike the scalar getValid methods
		 * above.
		 */
		IApplicationEndpoint getApplicationEndpoint();
		IApplicationEndpoint getValidApplicationEndpoint();
		boolean isApplicationEndpointValid();
		boolean isApplicationEndpointOptional();
		void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint)throws TresosDBException;		
		
	}
