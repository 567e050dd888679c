/*
 * Holds API options for a single port: two boolean flags, a keyed collection of argument values,
 * the port they apply to and the owning internal behavior. Flags and references are read and
 * written directly, while argument values go through add and remove calls.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.util.Map;

public interface IPortAPIOption extends IEntity {
	/**
	 * The flags are primitive booleans, so a getter cannot signal absence through its return
	 * value; callers check the matching isValid method to tell a set flag from an unset one.
	 */
	public boolean getEnableTakeAddress();
	public boolean isEnableTakeAddressValid();
	public void setEnableTakeAddress(boolean value) throws TresosDBException;
	public void setEnableTakeAddressInvalid() throws TresosDBException;
	public boolean isEnableTakeAddressOptional();
	public boolean getIndirectAPI();
	public boolean isIndirectAPIValid();
	public void setIndirectAPI(boolean value) throws TresosDBException;
	public void setIndirectAPIInvalid() throws TresosDBException;
	public boolean isIndirectAPIOptional();
	/**
	 * Argument values come back as a map keyed by String and change one element at a time through
	 * add and remove; the wildcard value type stops callers from putting specification instances
	 * into the returned map.
	 */
	public Map<String, ? extends IPrimitiveSpecification> getPortArgValues();
	public void addPortArgValue(IPrimitiveSpecification element) throws TresosDBException;
	public void removePortArgValue(IPrimitiveSpecification element) throws TresosDBException;
	public boolean isPortArgValueOptional();
	/**
	 * The port and behavior references have no invalidating call; only the two flags can be marked
	 * invalid.
	 */
	public IPortPrototype getPort();
	public boolean isPortValid();
	public boolean isPortOptional();
	public void setPort(IPortPrototype element) throws TresosDBException;
	public IInternalBehavior getInternalBehavior();
	public boolean isInternalBehaviorValid();
	public boolean isInternalBehaviorOptional();
	public void setInternalBehavior(IInternalBehavior element) throws TresosDBException;

}
