/*
 * Chains two sub-element mapping sets into one. For each entry of the first mapping, it finds
 * entries of the second mapping whose near side points at the same target element as the entry's
 * far side. For each hit it adds a new entry to the result mapping that joins the two outer sides.
 * Matching first reads both entries first-to-second and, only if nothing matched, reads both
 * second-to-first. New refs come from the inherited createNewSubElementRef and are placed on the
 * side whose root data prototype belongs to the result mapping.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;

public class CompositeToCompositeDataTypeMappingCreator extends AbstractSubElementMappingCreator
{
  /**
   * Orientation used when reading an entry. FIRST_TO_SECOND keeps its first and second elements as
   * stored, and SECOND_TO_FIRST swaps them. The same orientation is applied to the A entry and to
   * every B entry at once.
   */
  private enum SearchDirection
  {
    FIRST_TO_SECOND,
    SECOND_TO_FIRST
  }
  
  /**
   * Supplies the A entries that drive the loop in merge().
   */
  private IDataPrototypeMapping dataPrototypeMapping1;
  /**
   * Supplies the B entries searched for each A entry; it is only read.
   */
  private IDataPrototypeMapping dataPrototypeMapping2;
  /**
   * Receives every created entry; its first and second data prototypes also decide on which side
   * each new ref lands.
   */
  private IDataPrototypeMapping dataPrototypeMapping;
  
  public CompositeToCompositeDataTypeMappingCreator(
    IDataPrototypeMapping dataPrototypeMapping1, 
    IDataPrototypeMapping dataPrototypeMapping2,
    IDataPrototypeMapping dataPrototypeMapping)
  {
    this.dataPrototypeMapping1 = dataPrototypeMapping1;
    this.dataPrototypeMapping2 = dataPrototypeMapping2;
    this.dataPrototypeMapping = dataPrototypeMapping;
  }
  
  /**
   * A forward match skips the reverse attempt for that A entry, and the reverse search runs only
   * when the forward search added nothing. An empty first mapping adds nothing.
   */
  @Override
  public void merge()
  {
    // Merging of elements of variableDataPrototype composite datatype
    for(ISubElementMapping subElementMappingA : this.dataPrototypeMapping1.getSubElementMappings())
    {
      // Check if all elements from A can be mapped to corresponding elements of B
      boolean merged = this.merge(SearchDirection.FIRST_TO_SECOND, subElementMappingA);
      if(false == merged)
      {
        // If merge in a forward sense fail, try again in the other search direction
        this.merge(SearchDirection.SECOND_TO_FIRST, subElementMappingA);
      }
    }
  }
  
  /**
   * Scans every B entry under one orientation and reports whether at least one produced a new
   * entry. The result is OR-ed rather than returned early, so several B entries can match the same
   * A entry and each adds its own mapping. Example: A stored as (b.y, a.x) and B stored as (c.z,
   * b.y) fail forward, since a.x and c.z differ. Reversed, A's far side b.y meets B's near side
   * b.y, so (a.x, c.z) is created.
   */
  private boolean merge(
    SearchDirection searchDirection,
    ISubElementMapping subElementMappingA)
  {
    ISubElementRef firstElementA;
    ISubElementRef secondElementA;
    
    if(searchDirection == SearchDirection.FIRST_TO_SECOND)
    {
      firstElementA = subElementMappingA.getFirstElement();
      secondElementA = subElementMappingA.getSecondElement();
    }
    else
    {
      firstElementA = subElementMappingA.getSecondElement();
      secondElementA = subElementMappingA.getFirstElement();
    }
    
    boolean merged = false;
    
    for(ISubElementMapping subElementMappingB : this.dataPrototypeMapping2.getSubElementMappings())
    {
      ISubElementRef firstElementB;
      ISubElementRef secondElementB;
      
      if(searchDirection == SearchDirection.FIRST_TO_SECOND)
      {
        firstElementB = subElementMappingB.getFirstElement();
        secondElementB = subElementMappingB.getSecondElement();
      }
      else
      {
        firstElementB = subElementMappingB.getSecondElement();
        secondElementB = subElementMappingB.getFirstElement();
      }
      
      merged |= this.mergeSubElementMapping(firstElementA, secondElementA, firstElementB, secondElementB);
    }
    
    return merged;
  }
  
  /**
   * Joins A's far side to B's near side. Both must be the same kind of ref, and their target data
   * prototypes must be the identical object (reference equality, not name equality). On a match,
   * A's near side and B's far side become a new entry. An implementation ref against an
   * application composite ref never matches.
   */
  private boolean mergeSubElementMapping(
    final ISubElementRef firstElementA, 
    final ISubElementRef secondElementA, 
    final ISubElementRef firstElementB, 
    final ISubElementRef secondElementB)
  {
    boolean merged = false;
    
    if(secondElementA instanceof IImplementationDataTypeSubElementRef
      && firstElementB instanceof IImplementationDataTypeSubElementRef)
    {
      IImplementationDataTypeSubElementRef elementRefA =
        (IImplementationDataTypeSubElementRef) secondElementA;
      IImplementationDataTypeElement implementationDataTypeElementA =
        elementRefA.getImplementationDataTypeElement().getTargetDataPrototype();
      IImplementationDataTypeSubElementRef elementRefB =
        (IImplementationDataTypeSubElementRef) firstElementB;
      IImplementationDataTypeElement implementationDataTypeElementB =
        elementRefB.getImplementationDataTypeElement().getTargetDataPrototype();
          
      if(implementationDataTypeElementB == implementationDataTypeElementA)
      {
        this.createSubElementMapping(firstElementA, secondElementB);
        merged = true;
      }
    }
    
    if(secondElementA instanceof IApplicationCompositeDataTypeSubElementRef
      && firstElementB instanceof IApplicationCompositeDataTypeSubElementRef)
    {
      IApplicationCompositeDataTypeSubElementRef elementRef =
        (IApplicationCompositeDataTypeSubElementRef) secondElementA;
      IApplicationCompositeElementDataPrototype applicationCompositeElement =
        elementRef.getApplicationCompositeElement().getTargetDataPrototype();
      IApplicationCompositeDataTypeSubElementRef elementRef2 =
        (IApplicationCompositeDataTypeSubElementRef) firstElementB;
      IApplicationCompositeElementDataPrototype applicationCompositeElement2 =
        elementRef2.getApplicationCompositeElement().getTargetDataPrototype();
          
      if(applicationCompositeElement2 == applicationCompositeElement)
      {
        this.createSubElementMapping(firstElementA, secondElementB);
        merged = true;
      }
    }
    return merged;
  }
  
  /**
   * Builds one result entry from the two outer refs. Each ref goes to the overload for its kind,
   * and that overload picks the side, so argument order does not decide which becomes first or
   * second.
   */
  private void createSubElementMapping(
    final ISubElementRef firstElementA, 
    final ISubElementRef secondElementB) 
  {
    ISubElementMapping subElementMapping =
      TresosDBFactory.getInstance().createSubElementMapping();

    if(firstElementA instanceof IImplementationDataTypeSubElementRef)
    {
      this.createNewSubElementRef(
        (IImplementationDataTypeSubElementRef)firstElementA, subElementMapping);
    }
    if(secondElementB instanceof IImplementationDataTypeSubElementRef)
    {
      this.createNewSubElementRef(
        (IImplementationDataTypeSubElementRef)secondElementB, subElementMapping);
    }
    if(firstElementA instanceof IApplicationCompositeDataTypeSubElementRef)
    {
      this.createNewSubElementRef(
        (IApplicationCompositeDataTypeSubElementRef)firstElementA, subElementMapping);
    }
    if(secondElementB instanceof IApplicationCompositeDataTypeSubElementRef)
    {
      this.createNewSubElementRef(
        (IApplicationCompositeDataTypeSubElementRef)secondElementB, subElementMapping);
    }
    this.dataPrototypeMapping.addSubElementMapping(subElementMapping);
  }
  
  /**
   * Obtains a new ref from the inherited createNewSubElementRef and compares its element's root
   * variable data prototype, by identity, with the result mapping's two data prototypes. A match
   * with the first sets the first element; otherwise a match with the second sets the second. If
   * neither matches, the new ref is not attached.
   */
  private void createNewSubElementRef(
    final IImplementationDataTypeSubElementRef elementRef, 
    final ISubElementMapping subElementMapping)
  {
    IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef =
      this.createNewSubElementRef(elementRef);
    IVariableDataPrototype rootVariableDataPrototype =
      implementationDataTypeSubElementRef.getImplementationDataTypeElement()
        .getRootVariableDataPrototype();
    
    if(this.dataPrototypeMapping.getFirstDataPrototype() == rootVariableDataPrototype)
    {
      subElementMapping.setFirstElement(implementationDataTypeSubElementRef);
    }
    else if(this.dataPrototypeMapping.getSecondDataPrototype() == rootVariableDataPrototype)
    {
      subElementMapping.setSecondElement(implementationDataTypeSubElementRef);
    }
  }
  
  /**
   * Same placement rule for application composite refs, using the composite element's root data
   * prototype.
   */
  private void createNewSubElementRef(
    final IApplicationCompositeDataTypeSubElementRef elementRef, 
    final ISubElementMapping subElementMapping) 
  {
    IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef =
      this.createNewSubElementRef(elementRef);
    IAutosarDataPrototype rootDataPrototype =
      applicationCompositeDataTypeSubElementRef.getApplicationCompositeElement().getRootDataPrototype();
    
    if(this.dataPrototypeMapping.getFirstDataPrototype() == rootDataPrototype)
    {
      subElementMapping.setFirstElement(applicationCompositeDataTypeSubElementRef);
    }
    else if(this.dataPrototypeMapping.getSecondDataPrototype() == rootDataPrototype)
    {
      subElementMapping.setSecondElement(applicationCompositeDataTypeSubElementRef);
    }
  }
}
