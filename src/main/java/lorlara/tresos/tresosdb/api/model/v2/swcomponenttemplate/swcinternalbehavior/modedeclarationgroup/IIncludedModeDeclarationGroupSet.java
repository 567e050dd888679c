package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

public interface IIncludedModeDeclarationGroupSet extends IEntity {

	/**
	 * Retrieves the value of the prefix that is referenced by the
	 * element
	 * <br></br><br></br>
	 * If this element is not valid, none is being retrieved, else the
	 * prefix is returned.
	 *        
	 * @return {@link String} The referenced value of the prefix if valid, else null.
	 */
	String getPrefix();
	
	/**
	 * Checks if the value of the prefix is valid which means it is existing.
	 *  
	 * @return {@link boolean} True if the prefix reference is valid, else false.
	 */
	boolean isPrefixValid();
	
	/**
	 * Retrieves the value of the prefix that is referenced by the element 
	 * throwing an exception if the element is not valid. Else the value of the 
	 * prefix that is referenced by the element is being retrieved.
	 *        
	 * @return {@link String} The referenced value of the prefix.
	 * @throws TresosDBException Thrown if the underlying C++ Tresos State Machine did not allow an operation.
	 */
	String getValidPrefix() throws TresosDBException;
	
	/**
	 * Sets the value of the prefix that is referenced by the element.
	 * If the value is null, it will be transformed to an empty string.
	 * 
	 * @param value The value of the prefix
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setPrefix(String value) throws TresosDBException;
	
	/**
	 * Sets the value of the prefix that is referenced by the element
	 * invalid.
	 * 
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setPrefixInvalid() throws TresosDBException;
	
	/**
	 * Determines if the prefix is optional or not.
	 * <br></br><br></br>
	 * Returns true if the prefix is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the prefix is optional otherwise false.
	 */
	boolean isPrefixOptional();
	
	/**
	 * Retrieves the set of {@link IModeDeclarationGroup} which shall be included.
	 * 
	 * @return {@link java.util.Set} of {@link IModeDeclarationGroup}
	 */
	Set<? extends IModeDeclarationGroup> getModeDeclarationGroups();
	
	/**
	 * Adds a {@link IModeDeclarationGroup} to the include element.
	 * 
	 * @param modeDeclarationGroup The mode declaration group that shall be included.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException;
	
	/**
	 * Removes a {@link IModeDeclarationGroup} from the include element.
	 * 
	 * @param modeDeclarationGroup The mode declaration group that shall be removed.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void removeModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException;
	
	/**
	 * Determines if the mode declaration group is optional or not.
	 * <br></br><br></br>
	 * Returns true if the mode declaration group is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the mode declaration group is optional otherwise false.
	 */
	boolean isModeDeclarationGroupOptional();
	
	/**
	 * Retrieves the {@link ISwcInternalBehavior} that is referenced by the
	 * element
	 * <br></br><br></br>
	 * If this element is not valid, none is being retrieved, else the
	 * {@link ISwcInternalBehavior} is returned.
	 * 
	 * @return {@link ISwcInternalBehavior} The referenced {@link ISwcInternalBehavior} or null
	 */
	ISwcInternalBehavior getSwcInternalBehavior();
	
	/**
	 * Retrieves the {@link ISwcInternalBehavior} that is referenced by the 
	 * element throwing an exception if the element is not valid. Else the 
	 * {@link ISwcInternalBehavior} that is referenced by the element is being retrieved.
	 * 
	 * @return {@link ISwcInternalBehavior} The referenced {@link ISwcInternalBehavior}
	 */
	ISwcInternalBehavior getValidSwcInternalBehavior();
	
	/**
	 * Checks if the element is valid. If so, the {@link ISwcInternalBehavior} is being returned, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the swc internal behavior reference is valid, else false.
	 */
	boolean isSwcInternalBehaviorValid();
	
	/**
	 * Determines if the atomic swc internal behavior is optional or not.
	 * <br></br><br></br>
	 * Returns true if the atomic swc internal behavior is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the atomic swc internal behavior is optional otherwise false.
	 */
	boolean isSwcInternalBehaviorOptional();
	
	/**
	 * Sets the {@link ISwcInternalBehavior} that is referenced by the element.
	 * 
	 * @param swcInternalBehavior The atomic swc internal behavior
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IBswInternalBehavior} that is referenced by the
	 * element
	 * <br></br><br></br>
	 * If this element is not valid, none is being retrieved, else the
	 * {@link IBswInternalBehavior} is returned.
	 * 
	 * @return {@link IBswInternalBehavior} The referenced {@link IBswInternalBehavior} or null
	 */
	IBswInternalBehavior getBswInternalBehavior();
	
	/**
	 * Retrieves the {@link IBswInternalBehavior} that is referenced by the 
	 * element throwing an exception if the element is not valid. Else the 
	 * {@link IBswInternalBehavior} that is referenced by the element is being retrieved.
	 * 
	 * @return {@link IBswInternalBehavior} The referenced {@link IBswInternalBehavior}
	 */
	IBswInternalBehavior getValidBswInternalBehavior();
	
	/**
	 * Checks if the element is valid. If so, the {@link IBswInternalBehavior} is being returned, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the bsw internal behavior reference is valid, else false.
	 */
	boolean isBswInternalBehaviorValid();
	
	/**
	 * Determines if the bsw internal behavior is optional or not.
	 * <br></br><br></br>
	 * Returns true if the bsw internal behavior is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the bsw internal behavior is optional otherwise false.
	 */
	boolean isBswInternalBehaviorOptional();
	
	/**
	 * Sets the {@link IBswInternalBehavior} that is referenced by the element.
	 * 
	 * @param bswInternalBehavior The bsw internal behavior.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;
}
