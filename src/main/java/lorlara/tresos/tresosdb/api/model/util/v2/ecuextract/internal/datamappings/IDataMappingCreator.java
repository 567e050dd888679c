package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings;

/**
 * Each implementation handles one port interface kind, and DataMappingFactory chooses which.
 */
public interface IDataMappingCreator {
  
  /**
   * Executes all steps to add data mappings to
   * system mapping. 
   * If no mapping was found, no empty system mapping container 
   * will be added to the system.  
   */
  public void run();

}
