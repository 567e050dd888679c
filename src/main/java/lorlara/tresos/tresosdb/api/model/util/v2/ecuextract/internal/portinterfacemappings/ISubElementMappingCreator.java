package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

/**
 * This interface represents the creation of subElementMapping elements that are
 * designed to be combined into new subElementMapping elements
 * 
 */
public interface ISubElementMappingCreator
{
  /**
   * Merges the current subElementMapping into a new subElementMapping
   */
  public void merge();
}
