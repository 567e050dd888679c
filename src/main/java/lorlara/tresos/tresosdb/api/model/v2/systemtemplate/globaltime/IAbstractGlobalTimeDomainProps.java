/*
 * Declares the link from a global time domain properties entity to a domain, offered as three
 * accessor groups; the Props and Property groups each have get, getValid, isValid, isOptional and
 * set, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAbstractGlobalTimeDomainProps extends IEntity {

	
	IGlobalTimeDomain getGlobalTimeDomainOfGlobalTimeDomainProps();
	
	IGlobalTimeDomain getValidGlobalTimeDomainOfGlobalTimeDomainProps();
	
	boolean isGlobalTimeDomainOfGlobalTimeDomainPropsValid();
	
	boolean isGlobalTimeDomainOfGlobalTimeDomainPropsOptional();
	
	void setGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain globalTimeDomainOfGlobalTimeDomainProps) throws TresosDBException;
	
	
	IGlobalTimeDomain getGlobalTimeDomainOfGlobalTimeDomainProperty();
	
	IGlobalTimeDomain getValidGlobalTimeDomainOfGlobalTimeDomainProperty();
	
	boolean isGlobalTimeDomainOfGlobalTimeDomainPropertyValid();
	
	boolean isGlobalTimeDomainOfGlobalTimeDomainPropertyOptional();
	
	void setGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain globalTimeDomainOfGlobalTimeDomainProperty) throws TresosDBException;
	
	
	/**
	 * The four accessors marked deprecated from here on use the shorter name and have no getValid
	 * variant, unlike the Props and Property groups above.
	 */
	@Deprecated
	IGlobalTimeDomain getGlobalTimeDomain();
	
	@Deprecated
	boolean isGlobalTimeDomainValid();
	
	@Deprecated
	boolean isGlobalTimeDomainOptional();
	
	@Deprecated
	void setGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException;
	
}
