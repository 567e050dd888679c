package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;

/**
 * This interface represents the creation of PortInterfaceMapping elements that
 * are designed to be combined into new PortInterfaceMapping elements
 * 
 */
interface IPortInterfaceMappingCreator
{
  /**
   * Merges the current PortInterfaceMapping into a new PortInterfaceMapping
   * @return The result of the merge
   */
  public IPortInterfaceMapping merge();
}
