package lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.List;

public interface ISwAddrMethod extends IEntity, IIdentifiable {

//	ISwAddrMethod Members
	/**
	 * Gets the memoryAllocationKeywordPolicy attribute.
	 * <p>Attr stereotype: xml-adapted-attribute xml-enum-attribute xml-metatype-virtual-attribute 
	 */
	public MemoryAllocationKeywordPolicyType getMemoryAllocationKeywordPolicy();


	/**
	 * True if the memoryAllocationKeywordPolicy is set and valid.
	 */
	public boolean isMemoryAllocationKeywordPolicyValid();

	/**
	 * Gets the memoryAllocationKeywordPolicy attribute.
	 * Throws IllegalStateException if there is no valid value available.
	 * <p>Attr stereotype: xml-adapted-attribute xml-enum-attribute xml-metatype-virtual-attribute 
	 */
	public MemoryAllocationKeywordPolicyType getValidMemoryAllocationKeywordPolicy() throws TresosDBException;


	/**
	 * Sets the memoryAllocationKeywordPolicy attribute.
	 * 
	 * This is the non optional setter.
	 * 
	 * @param memoryAllocationKeywordPolicy
	 * @throws TresosDBException 
	 */
	public void setMemoryAllocationKeywordPolicy(MemoryAllocationKeywordPolicyType memoryAllocationKeywordPolicy) throws TresosDBException;

	/**
	 * Sets the memoryAllocationKeywordPolicy invalid.
	 * @throws TresosDBException 
	 */
	public void setMemoryAllocationKeywordPolicyInvalid() throws TresosDBException; 

	/**
	 * True if the {@link #getMemoryAllocationKeywordPolicy()} is optional. 
	 */
	public boolean isMemoryAllocationKeywordPolicyOptional();


	/**
	 * Gets the sectionInitializationPolicy attribute.
	 * The meaning of this attribute is defined if inout section-type != do-not-generate-section from the init-value entry in class AllocationLineDef. 
	 * Enumeration value: 
	 * 
	 * ALWAYS:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated aligned according to the corresponding initAlignment of this AddrMethodSection (see AUTOSAR_CP_RS_MemoryMapping)
	 * AFTER:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated aligned according the location pointer (see AUTOSAR_CP_RS_MemoryMapping)
	 * NEVER:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated contiguously to another section.
	 * 
	 * <p>Attr stereotype: xml-adapted-attribute xml-value-attribute 
	 */
	public String getSectionInitializationPolicy();


	/**
	 * True if the sectionInitializationPolicy is set and valid.
	 */
	public boolean isSectionInitializationPolicyValid();

	/**
	 * Gets the sectionInitializationPolicy attribute.
	 * The meaning of this attribute is defined if inout section-type != do-not-generate-section from the init-value entry in class AllocationLineDef. 
	 * Enumeration value: 
	 * 
	 * ALWAYS:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated aligned according to the corresponding initAlignment of this AddrMethodSection (see AUTOSAR_CP_RS_MemoryMapping)
	 * AFTER:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated aligned according the location pointer (see AUTOSAR_CP_RS_MemoryMapping)
	 * NEVER:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated contiguously to another section.
	 * 
	 * Throws IllegalStateException if there is no valid value available.
	 * <p>Attr stereotype: xml-adapted-attribute xml-value-attribute 
	 */
	public String getValidSectionInitializationPolicy() throws TresosDBException;


	/**
	 * Sets the sectionInitializationPolicy attribute.
	 * The meaning of this attribute is defined if inout section-type != do-not-generate-section from the init-value entry in class AllocationLineDef. 
	 * Enumeration value: 
	 * 
	 * ALWAYS:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated aligned according to the corresponding initAlignment of this AddrMethodSection (see AUTOSAR_CP_RS_MemoryMapping)
	 * AFTER:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated aligned according the location pointer (see AUTOSAR_CP_RS_MemoryMapping)
	 * NEVER:	The reserved ordinal and enumvalue match the attribute meaning value. The start/stop sections have to be allocated contiguously to another section.
	 * 
	 * This is the non optional setter.
	 * 
	 * @param sectionInitializationPolicy
	 * @throws TresosDBException 
	 */
	public void setSectionInitializationPolicy(String sectionInitializationPolicy) throws TresosDBException;

	/**
	 * Sets the sectionInitializationPolicy invalid.
	 * @throws TresosDBException 
	 */
	public void setSectionInitializationPolicyInvalid() throws TresosDBException; 

	/**
	 * True if the {@link #getSectionInitializationPolicy()} is optional. 
	 */
	public boolean isSectionInitializationPolicyOptional();


	/**
	 * Returns the sectionType of the {@link ISwAddrMethod} for this instance.
	 * Returns null if the sectionType doesn't exist or not valid according {@link MemorySectionType#isValid()}
	 * <p>Attr stereotype: enum-attribute 
	 * 
	 * @return The valid value of the sectionType or null.
	 */
	public MemorySectionType getSectionType();


	/**
	 * True if the {@link #getSectionType()} exists and returns true with {@link MemorySectionType#isValid()}.
	 */
	public boolean isSectionTypeValid();


	/**
	 * Returns the sectionType of the {@link ISwAddrMethod} for this instance.
	 * Throws IllegalStateException if it doesn't exist or not valid according {@link MemorySectionType#isValid()}
	 * <p>Attr stereotype: enum-attribute 
	 * 
	 * @return The valid value.
	 */
	public MemorySectionType getValidSectionType() throws TresosDBException;


	/**
	 * Sets the sectionType attribute.
	 * 
	 * This is the non optional setter.
	 * 
	 * @param sectionType
	 * @throws TresosDBException 
	 */
	public void setSectionType(MemorySectionType sectionType) throws TresosDBException;

	/**
	 * Sets the sectionType of the sectionType invalid.
	 * @throws TresosDBException 
	 */
	public void setSectionTypeInvalid() throws TresosDBException;

	/**
	 * True if the {@link #getSectionType()} is optional. 
	 */
	public boolean isSectionTypeOptional();


	/**
	 * Returns the modelelements which represent section-specific options of the SWADDRMETHOD for later variation. Note that this list must not be empty.
	 * <p>Attr stereotype: attribute xml-adapted-attribute 
	 * 
	 * @return List of the option attributes.
	 */
	public List<? extends String> getOptions();


	/**
	 * Adds the attribute of type {@link String} to the options of the {@link ISwAddrMethod}
	 * which represent section-specific options of the SWADDRMETHOD for later variation. Note that this list must not be empty.
	 * <p>Attr stereotype: attribute xml-adapted-attribute 
	 * @throws TresosDBException 
	 */
	public void addOption(String optionStereotype) throws TresosDBException;


	/**
	 * Removes the attribute of type {@link String} from the options in 
	 * the {@link ISwAddrMethod} 
	 * which represent section-specific options of the SWADDRMETHOD for later variation. Note that this list must not be empty.
	 * <p>Attr stereotype: attribute xml-adapted-attribute 
	 * @throws TresosDBException 
	 */
	public void removeOption(String optionStereotype) throws TresosDBException;


	/**
	 * True if the {@link #getOptions()} is optional. 
	 */
	public boolean isOptionOptional();


	/**
	 * Returns the modelelement of type {@link IARPackage} for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IARPackage getARPackage();


	/**
	 * Returns the modelelement of type {@link IARPackage} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IARPackage#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IARPackage getValidARPackage();


	/**
	 * True if the {@link #getARPackage()} exists and returns true with {@link IARPackage#isValid()}.
	 */
	public boolean isARPackageValid();

	/**
	 * True if the {@link #getARPackage()} is optional. 
	 */
	public boolean isARPackageOptional();

	/**
	 * Sets the {@link #getARPackage()}.
	 * <p>This is the non optional setter. 
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
