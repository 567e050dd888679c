/*
 * Builds sub-element mappings for the result mapping from a first data prototype mapping and, when
 * present, a second one. Without a second mapping, each entry of the first is reduced to a
 * one-sided entry holding a new ref for its first element. Entries with a ref only on the second
 * side are reported in the operation status instead. With a second mapping, a first-mapping entry
 * is joined to every second-mapping entry whose second element targets the same element as the
 * entry's first element. The result keeps only that second-mapping entry's first element.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;

/**
 * This class is used to create SubElementMapping for elements with a primitive
 * datatype
 * 
 */
public class CompositeToPrimitiveDataTypeMappingCreator 
  extends AbstractSubElementMappingCreator
{

  /**
   * Source entries; their first element is the side that is matched or copied.
   */
  private IDataPrototypeMapping dataPrototypeMapping1;
  /**
   * Optional; null selects the copy path in merge().
   */
  private IDataPrototypeMapping dataPrototypeMapping2;
  /**
   * Receives every created entry; each new entry has only its first element set.
   */
  private IDataPrototypeMapping dataPrototypeMapping;
  /**
   * Gets an error for each first-mapping entry whose only typed ref is on the second side; only
   * the copy path writes to it.
   */
  private OperationStatus status;

  public CompositeToPrimitiveDataTypeMappingCreator(
    IDataPrototypeMapping dataPrototypeMapping1,
    IDataPrototypeMapping dataPrototypeMapping2,
    IDataPrototypeMapping dataPrototypeMapping,
    OperationStatus status)
  {
    this.dataPrototypeMapping1 = dataPrototypeMapping1;
    this.dataPrototypeMapping2 = dataPrototypeMapping2;
    this.dataPrototypeMapping = dataPrototypeMapping;
    this.status = status;
  }

  @Override
  public void merge()
  {
    if(this.dataPrototypeMapping2 == null)
    {
      // If there is no dataPrototypeMapping2, we can simply copy the
      // subElementMappings from dataPrototypeMapping1
      this.createNewSubElementMapping();
    }
    else
    {
      // If dataPrototypeMapping2 is present, check for each subElementMapping
      // in dataPrototypeMapping1 if we find a matching mapping in
      // dataPrototypeMapping2
      this.mergeSubElementMappings();
    }
  }

  /**
   * Pairs every A entry with every B entry, so an A entry matched by several B entries yields
   * several new entries. An empty mapping on either side adds nothing.
   */
  private void mergeSubElementMappings()
  {
    for(ISubElementMapping subElementMappingA: 
      this.dataPrototypeMapping1.getSubElementMappings())
    {
      ISubElementRef firstElementA = subElementMappingA.getFirstElement();
      
      for(ISubElementMapping subElementMappingB:
        this.dataPrototypeMapping2.getSubElementMappings())
      {
        ISubElementRef firstElementB = subElementMappingB.getFirstElement();
        ISubElementRef secondElementB = subElementMappingB.getSecondElement();
      
        this.mergeSubElementMapping(firstElementA, firstElementB, secondElementB);
      }
    }
  }

  /**
   * A match needs the same ref kind on both sides and the identical target data prototype object.
   * Example: A's first element targets element e, and B maps (p, e). The targets are the same
   * object, so a new entry holding a ref for p is added. The return ends only this pair's check;
   * the loops in mergeSubElementMappings go on.
   */
  private void mergeSubElementMapping(
    final ISubElementRef firstElementA, 
    final ISubElementRef firstElementB, 
    final ISubElementRef secondElementB)
  {
    if(firstElementA instanceof IImplementationDataTypeSubElementRef
      && secondElementB instanceof IImplementationDataTypeSubElementRef)
    {
      IImplementationDataTypeSubElementRef elementRefA =
        (IImplementationDataTypeSubElementRef) firstElementA;
        IImplementationDataTypeElement implementationDataTypeElementA =
          elementRefA.getImplementationDataTypeElement().getTargetDataPrototype();
      IImplementationDataTypeSubElementRef elementRefB =
        (IImplementationDataTypeSubElementRef) secondElementB;
      IImplementationDataTypeElement implementationDataTypeElementB =
        elementRefB.getImplementationDataTypeElement().getTargetDataPrototype();
          
      if(implementationDataTypeElementB == implementationDataTypeElementA)
      {
        this.createAndAddSubElementMapping(firstElementB);
        return;
      }
    }

    if(firstElementA instanceof IApplicationCompositeDataTypeSubElementRef
      && secondElementB instanceof IApplicationCompositeDataTypeSubElementRef)
    {
      IApplicationCompositeDataTypeSubElementRef elementRef =
        (IApplicationCompositeDataTypeSubElementRef) firstElementA;
      IApplicationCompositeElementDataPrototype applicationCompositeElement =
        elementRef.getApplicationCompositeElement().getTargetDataPrototype();
      IApplicationCompositeDataTypeSubElementRef elementRef2 =
        (IApplicationCompositeDataTypeSubElementRef) secondElementB;
      IApplicationCompositeElementDataPrototype applicationCompositeElement2 =
        elementRef2.getApplicationCompositeElement().getTargetDataPrototype();
          
      if(applicationCompositeElement2 == applicationCompositeElement)
      {
        this.createAndAddSubElementMapping(firstElementB);
        return;
      }
    }
  }

  /**
   * The second-element checks are reached only when the first element is neither ref kind,
   * including when it is null. Entries with neither side of these kinds are passed over without a
   * status.
   */
  private void createNewSubElementMapping()
  {
    for(ISubElementMapping sem: this.dataPrototypeMapping1.getSubElementMappings())
    {
      if(sem.getFirstElement() instanceof IImplementationDataTypeSubElementRef)
      {
        this.createAndAddSubElementMapping(sem.getFirstElement());
        continue;
      }
      else if(sem.getFirstElement() instanceof IApplicationCompositeDataTypeSubElementRef)
      {
        this.createAndAddSubElementMapping(sem.getFirstElement());
        continue;
      }
      else if(sem.getSecondElement() instanceof IImplementationDataTypeSubElementRef)
      {
        // A sub element on the second side only is reported as invalid
        String nameOfDataPrototypeMapping = 
          sem.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping().getShortName();
        // The status carries the short name of the variable and parameter interface mapping that
        // owns the entry, not a name of the entry itself.
        this.status.addStatus(
          TresosDBOperationStatus.ECU_EXTRACT_SECOND_ELEMENT_INVALID_IN_SUB_ELEMENT_MAPPING(
            nameOfDataPrototypeMapping));
        continue;
      }
      else if(sem.getSecondElement() instanceof IApplicationCompositeDataTypeSubElementRef)
      {
        // A sub element on the second side only is reported as invalid
        String nameOfDataPrototypeMapping = 
          sem.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping().getShortName();
        this.status.addStatus(
          TresosDBOperationStatus.ECU_EXTRACT_SECOND_ELEMENT_INVALID_IN_SUB_ELEMENT_MAPPING(
            nameOfDataPrototypeMapping));
        continue;
      }
    }
  }

  /**
   * A null ref adds nothing. Otherwise a new ref of the matching kind comes from the inherited
   * createNewSubElementRef and becomes the first element of a fresh entry. For a ref of any other
   * kind, the first element stays null, yet the entry is still added.
   */
  private void createAndAddSubElementMapping(ISubElementRef subElementRef)
  {
    if(subElementRef == null)
    {
      return;
    }

    ISubElementRef newSubElementRef = null;
    if(subElementRef instanceof IImplementationDataTypeSubElementRef)
    {
      newSubElementRef = this.createNewSubElementRef(
        (IImplementationDataTypeSubElementRef) subElementRef);
    }
    else if(subElementRef instanceof IApplicationCompositeDataTypeSubElementRef)
    {
      newSubElementRef = this.createNewSubElementRef(
        (IApplicationCompositeDataTypeSubElementRef) subElementRef);
    }

    ISubElementMapping subElementMapping =
      TresosDBFactory.getInstance().createSubElementMapping();
    subElementMapping.setFirstElement(newSubElementRef);
    this.dataPrototypeMapping.addSubElementMapping(subElementMapping);
  }

}
