package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * The model element SymbolProps.
 */

public interface ISymbolProps extends IEntity, IIdentifiable
{

	/**
	 * The attribute symbol.
	 */
	public String getSymbol();
	
	/**
	 * Returns if the attribute symbol is valid.
	 * 
	 * @return <code>true</code> if the attribute symbol is valid otherwise <code>false</code>.
	 */
	public boolean isSymbolValid();
	
	/**
	 * Sets the attribute symbol.
	 * 
	 * @param value symbol to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setSymbol(String value) throws TresosDBException ;
	
	/**
	 * Invalidates the attribute symbol.
	 *
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setSymbolInvalid() throws TresosDBException ;
	
	/**
	 * Returns if the attribute symbol is optional.
	 * 
	 * @return <code>true</code> if the attribute symbol is optional otherwise <code>false</code>.
	 */
	public boolean isSymbolOptional();
	
	/**
	 * The role swcToSymbolMappings of AtomicSoftwareComponentType.
	 */
	public IAtomicSoftwareComponentType getAtomicSoftwareComponentType();
	
	/**
	 * Returns if the role swcToSymbolMappings of AtomicSoftwareComponentType is valid.
	 * 
	 * @return <code>true</code> if the role swcToSymbolMappings of AtomicSoftwareComponentType is valid otherwise <code>false</code>.
	 */
	public boolean isAtomicSoftwareComponentTypeValid();
	
	/**
	 * Returns if the role swcToSymbolMappings of AtomicSoftwareComponentType is optional.
	 * 
	 * @return <code>true</code> if the role swcToSymbolMappings of AtomicSoftwareComponentType is optional otherwise <code>false</code>.
	 */
	public boolean isAtomicSoftwareComponentTypeOptional();
	
	/**
	 * Sets the role swcToSymbolMappings of AtomicSoftwareComponentType.
	 * 
	 * @param value atomicSoftwareComponentType to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setAtomicSoftwareComponentType(IAtomicSoftwareComponentType value) throws TresosDBException ;
	
}
