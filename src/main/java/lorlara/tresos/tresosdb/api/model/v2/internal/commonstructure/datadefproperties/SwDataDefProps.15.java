package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds three optional back-links, one to each kind of owner. Each setter also updates the owner's
 * side of the link. Clearing a link deletes this entity and detaches it from its TresosDB, so its
 * lifetime follows the owner.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

  /**
   * Only read through dbLoadReceiverComSpec, so that a persistent entity sees the stored value
   * before the field is used.
   */
  private IReceiverComSpec m_receiverComSpec = null; // {0..1}
  private IDiagnosticDataElement m_diagnosticDataElement = null; // {0..1}
  private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null; // {0..1}

  // ---------------------------------------------------------------------------
  // receiverComSpec {0..1}:
  // ---------------------------------------------------------------------------

  protected void setReceiverComSpec_( IReceiverComSpec receiverComSpec ) {
    setReceiverComSpec( receiverComSpec );
  }

  protected AbstractReceiverComSpec getReceiverComSpec_() {
    dbLoadReceiverComSpec( false );
    // Throws ClassCastException if an IReceiverComSpec that is not an AbstractReceiverComSpec was
    // set.
    return (AbstractReceiverComSpec) m_receiverComSpec;
  }

  /**
   * Public entry point. It runs the checks that nonRecursiveSetReceiverComSpec skips, which the
   * owner side relies on when it links back.
   */
  @Override
  public void setReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException {
    // Load first, so the identity test below compares against the stored link and not against a
    // field that is not loaded yet.
    dbLoadReceiverComSpec( false );
    if (m_receiverComSpec==receiverComSpec) return;
    // Cannot set parent of root entity, or invalid reference:
    checkSetReceiverComSpec( receiverComSpec );
    nonRecursiveSetReceiverComSpec( receiverComSpec );
  }

  /**
   * Takes no consistency checks. Setting null deletes this entity from the database and clears its
   * TresosDB; the field ends as null either way.
   */
  public void nonRecursiveSetReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException {
    dbLoadReceiverComSpec( false );
    if (m_receiverComSpec==receiverComSpec) return;
    IReceiverComSpec old = m_receiverComSpec;
    // Release the previous owner before anything else, so it no longer points at this entity.
    if (old instanceof AbstractReceiverComSpec) {
      ((AbstractReceiverComSpec)old).nonRecursiveSetNetworkRepresentation( null );
    }
    if (receiverComSpec==null) {
      m_receiverComSpec = null;
      dbUnsetReceiverComSpec( old );
      dbSetTresosDB(null);
    }
    // Also reached after the null branch, where it only writes null again.
    m_receiverComSpec = receiverComSpec;
    if (m_receiverComSpec!=null) {
      // One owner has at most one network representation. Any other SwDataDefProps still linked to
      // the new owner is cleared, which deletes it as well.
      if (m_receiverComSpec.getNetworkRepresentation() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_receiverComSpec.getNetworkRepresentation()).nonRecursiveSetReceiverComSpec( null );
      }
      if (m_receiverComSpec instanceof AbstractReceiverComSpec) {
        ((AbstractReceiverComSpec)m_receiverComSpec).nonRecursiveSetNetworkRepresentation(this);
      }
      // This entity adopts the owner's TresosDB, so that checkSetReceiverComSpec holds across
      // later calls.
      dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
      dbSetReceiverComSpec(m_receiverComSpec);
    }
  }

  /**
   * Null always passes. Either side that is not attached to a TresosDB also passes the
   * cross-database check.
   */
  private void checkSetReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException {
    if (receiverComSpec==null) return;
    // An entity in a TresosDB with no model parent is a root and cannot be placed under an owner.
    if (dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && receiverComSpec.dbGetTresosDB()!=null && dbGetTresosDB()!=receiverComSpec.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Goes through the public setter. The null value skips the checks and deletes this entity.
   */
  protected void unsetAllReceiverComSpec() throws TresosDBException {
    setReceiverComSpec(null);
  }

  @Override
  public IReceiverComSpec getReceiverComSpec() throws TresosDBException {
    dbLoadReceiverComSpec( false );
    return m_receiverComSpec;
  }

  /**
   * Throws instead of returning null when the link is unset.
   */
  @Override
  public IReceiverComSpec getValidReceiverComSpec() throws TresosDBException {
    if (!isReceiverComSpecValid()) throw newInvalidQueryException( "ReceiverComSpec" );
    return getReceiverComSpec();
  }

  @Override
  public boolean isReceiverComSpecValid() throws TresosDBException {
    dbLoadReceiverComSpec( false );
    return (m_receiverComSpec!=null);
  }

  /**
   * Multiplicity {0..1}: an unset link is a legal state.
   */
  @Override
  public boolean isReceiverComSpecOptional() { // {0..1}
    return true;
  }

  /**
   * Writes with the default ref value 3; dbSaveReceiverComSpec passes its own ref instead.
   */
  private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec ) throws TresosDBException {
    dbSetReceiverComSpec(receiverComSpec,3);
  }

  private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref ) throws TresosDBException {
  }

  private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec ) {
    dbDelete();
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadReceiverComSpec( boolean recurse ) throws TresosDBException {
    // A non-persistent entity keeps its link only in the field, so there is nothing to load.
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    // The cache flag and the shared prepared statement are both guarded by the accessor.
    // Concurrent loads would otherwise run the query twice or see a half-filled cache.
    synchronized(accessor) {
      // Flag 31 is kept per entity type. One query fills this link on every cached SwDataDefProps,
      // so later calls on any of them skip the query. recurse forces a reload. 31 must stay
      // distinct from the 32 used for diagnosticDataElement.
      if (recurse || !cache.isLoaded(dbGetType(),31)) {
        // The same list is handed to both the join builder and the class loader, so the selected
        // columns and the values read back stay aligned.
        List<String> dbLoadAttributesReceiverComSpec = Arrays.asList(new String[]{"handleOutOfRange","usesEndToEndProtection","maxDeltaCounterInit","handleOutOfRangeStatus","maxNoNewOrRepeatedData","syncCounterInit","dataUpdatePeriod","queueLength","aliveTimeout","handleTimeoutType","handleNeverReceived","enableUpdate","handleDataStatus"});
        PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbLoadReceiverComSpec" );
        try {
          // The statement is built once under this name and reused by later loads.
          if (query==null) {
            query = accessor.createPreparedStatement(
              "SwDataDefProps_dbLoadReceiverComSpec",
              accessor.createSelectIdsFromJoin("SWC2_RPortComSpec","ID","RPortComSpec_Type","CMN2_SwDataDefProps","ID","SwDataDefProps_ReceiverComSpec_ID",dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()]))
            );
          }
          List<Pair<Long,IReceiverComSpec>> referencedIds = new ArrayList<Pair<Long,IReceiverComSpec>>();
          AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB, query, dbLoadAttributesReceiverComSpec, recurse, referencedIds);
          boolean isDbClassLoadSwDataDefProps = false;
          // An entity that no row references must end up unlinked, not keep a stale value.
          m_receiverComSpec=null;
          for(Pair<Long,IReceiverComSpec> referencedId : referencedIds ) {
            long id=referencedId.getFirst();
            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            // The full SwDataDefProps class load runs at most once per call, however many ids are
            // missing from the cache.
            if (other==null && !isDbClassLoadSwDataDefProps) {
              // Load all SwDataDefProps once, then look the entity up again
              dbClassLoadSwDataDefProps(m_tresosDB,false);
              isDbClassLoadSwDataDefProps=true;
              other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            }
            // Ids that still resolve to nothing, or to another implementation, are skipped.
            if (other instanceof SwDataDefProps)
              ((SwDataDefProps)other).m_receiverComSpec=referencedId.getLast();
          }
          // Not reached on failure, so the next access retries the query.
          cache.setLoaded(dbGetType(),31);
        }
        catch( TresosDBException e ) {
          // The error is queued, not rethrown, so callers get whatever the field holds at that
          // point.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
      }
    }
  }

  /**
   * Only a non-null link is written; an unset link writes nothing here.
   */
  protected void dbSaveReceiverComSpec( int ref ) throws TresosDBException {
    if (!dbIsPersistent()) return;
    if (m_receiverComSpec!=null) {
      dbSetReceiverComSpec(m_receiverComSpec,ref);
    }
  }

  // ---------------------------------------------------------------------------
  // diagnosticDataElement {0..1}:
  // ---------------------------------------------------------------------------

  protected void setDiagnosticDataElement_( IDiagnosticDataElement diagnosticDataElement ) {
    setDiagnosticDataElement( diagnosticDataElement );
  }

  protected DiagnosticDataElement getDiagnosticDataElement_() {
    dbLoadDiagnosticDataElement( false );
    return (DiagnosticDataElement) m_diagnosticDataElement;
  }

  /**
   * Same contract as setReceiverComSpec, applied to the diagnosticDataElement link.
   */
  @Override
  public void setDiagnosticDataElement( IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    if (m_diagnosticDataElement==diagnosticDataElement) return;
    // Cannot set parent of root entity, or invalid reference:
    checkSetDiagnosticDataElement( diagnosticDataElement );
    nonRecursiveSetDiagnosticDataElement( diagnosticDataElement );
  }

  /**
   * Same order as nonRecursiveSetReceiverComSpec: release the old owner, delete on null, take the
   * new owner from its previous SwDataDefProps, link back, adopt the TresosDB, then write.
   */
  public void nonRecursiveSetDiagnosticDataElement( IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    if (m_diagnosticDataElement==diagnosticDataElement) return;
    IDiagnosticDataElement old = m_diagnosticDataElement;
    if (old instanceof DiagnosticDataElement) {
      ((DiagnosticDataElement)old).nonRecursiveSetSwDataDefProps( null );
    }
    if (diagnosticDataElement==null) {
      m_diagnosticDataElement = null;
      dbUnsetDiagnosticDataElement( old );
      dbSetTresosDB(null);
    }
    m_diagnosticDataElement = diagnosticDataElement;
    if (m_diagnosticDataElement!=null) {
      // Any SwDataDefProps previously linked to this data element is cleared and thereby deleted.
      if (m_diagnosticDataElement.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_diagnosticDataElement.getSwDataDefProps()).nonRecursiveSetDiagnosticDataElement( null );
      }
      if (m_diagnosticDataElement instanceof DiagnosticDataElement) {
        ((DiagnosticDataElement)m_diagnosticDataElement).nonRecursiveSetSwDataDefProps(this);
      }
      dbSetTresosDB(m_diagnosticDataElement.dbGetTresosDB());
      dbSetDiagnosticDataElement(m_diagnosticDataElement);
    }
  }

  /**
   * Same rules as checkSetReceiverComSpec.
   */
  private void checkSetDiagnosticDataElement( IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    if (diagnosticDataElement==null) return;
    if (dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && diagnosticDataElement.dbGetTresosDB()!=null && dbGetTresosDB()!=diagnosticDataElement.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDiagnosticDataElement() throws TresosDBException {
    setDiagnosticDataElement(null);
  }

  @Override
  public IDiagnosticDataElement getDiagnosticDataElement() throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    return m_diagnosticDataElement;
  }

  @Override
  public IDiagnosticDataElement getValidDiagnosticDataElement() throws TresosDBException {
    if (!isDiagnosticDataElementValid()) throw newInvalidQueryException( "DiagnosticDataElement" );
    return getDiagnosticDataElement();
  }

  @Override
  public boolean isDiagnosticDataElementValid() throws TresosDBException {
    dbLoadDiagnosticDataElement( false );
    return (m_diagnosticDataElement!=null);
  }

  @Override
  public boolean isDiagnosticDataElementOptional() { // {0..1}
    return true;
  }

  private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement ) throws TresosDBException {
    dbSetDiagnosticDataElement(diagnosticDataElement,3);
  }

  private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, int ref ) throws TresosDBException {
  }

  private void dbUnsetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement ) {
    dbDelete();
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadDiagnosticDataElement( boolean recurse ) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Flag 32 marks this link as loaded for the whole type. It must not share a number with the
      // other links.
      if (recurse || !cache.isLoaded(dbGetType(),32)) {
        // These column names go to both the join builder and DiagnosticDataElement's class loader.
        List<String> dbLoadAttributesDiagnosticDataElement = Arrays.asList(new String[]{"category","uuid","shortName","arraySizeSemantics","maxNumberOfElements","scalingInfoSize"});
        PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbLoadDiagnosticDataElement" );
        try {
          if (query==null) {
            query = accessor.createPreparedStatement(
              "SwDataDefProps_dbLoadDiagnosticDataElement",
              accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement","ID",null,"CMN2_SwDataDefProps","ID","SwDataDefProps_DiagnosticDataElement_ID",dbLoadAttributesDiagnosticDataElement.toArray(new String[dbLoadAttributesDiagnosticDataElement.size()]))
            );
          }
          List<Pair<Long,IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticDataElement>>();
          DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDiagnosticDataElement, recurse, referencedIds);
          boolean isDbClassLoadSwDataDefProps = false;
          m_diagnosticDataElement=null;
          for(Pair<Long,IDiagnosticDataElement> referencedId : referencedIds ) {
            long id=referencedId.getFirst();
            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            if (other==null && !isDbClassLoadSwDataDefProps) {
              // Load all SwDataDefProps once, then look the entity up again
              dbClassLoadSwDataDefProps(m_tresosDB,false);
              isDbClassLoadSwDataDefProps=true;
              other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
            }
            if (other instanceof SwDataDefProps)
              ((SwDataDefProps)other).m_diagnosticDataElement=referencedId.getLast();
          }
          cache.setLoaded(dbGetType(),32);
        }
        catch( TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
      }
    }
  }

  protected void dbSaveDiagnosticDataElement( int ref ) throws TresosDBException {
    if (!dbIsPersistent()) return;
    if (m_diagnosticDataElement!=null) {
      dbSetDiagnosticDataElement(m_diagnosticDataElement,ref);
    }
  }

  // ---------------------------------------------------------------------------
  // diagnosticEnvDataElementCondition {0..1}:
  // ---------------------------------------------------------------------------

  protected void setDiagnosticEnvDataElementCondition_( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) {
    setDiagnosticEnvDataElementCondition( diagnosticEnvDataElementCondition );
  }

  protected DiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition_() {
    dbLoadDiagnosticEnvDataElementCondition( false );
    return (DiagnosticEnvDataElementCondition) m_diagnosticEnvDataElementCondition;
  }

  /**
   * Same contract as setReceiverComSpec, applied to the diagnosticEnvDataElementCondition link.
   */
  @Override
  public void setDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    if (m_diagnosticEnvDataElementCondition==diagnosticEnvDataElementCondition) return;
    // Cannot set parent of root entity, or invalid reference:
    checkSetDiagnosticEnvDataElementCondition( diagnosticEnvDataElementCondition );
    nonRecursiveSetDiagnosticEnvDataElementCondition( diagnosticEnvDataElementCondition );
  }

  /**
   * Same step order as the other two nonRecursive setters. Setting null deletes this entity.
   */
  public void nonRecursiveSetDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    if (m_diagnosticEnvDataElementCondition==diagnosticEnvDataElementCondition) return;
    IDiagnosticEnvDataElementCondition old = m_diagnosticEnvDataElementCondition;
    if (old instanceof DiagnosticEnvDataElementCondition) {
      ((DiagnosticEnvDataElementCondition)old).nonRecursiveSetSwDataDefProps( null );
    }
    if (diagnosticEnvDataElementCondition==null) {
      m_diagnosticEnvDataElementCondition = null;
      dbUnsetDiagnosticEnvDataElementCondition( old );
      dbSetTresosDB(null);
    }
    m_diagnosticEnvDataElementCondition = diagnosticEnvDataElementCondition;
    if (m_diagnosticEnvDataElementCondition!=null) {
      // Any SwDataDefProps previously linked to this condition is cleared and thereby deleted.
      if (m_diagnosticEnvDataElementCondition.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_diagnosticEnvDataElementCondition.getSwDataDefProps()).nonRecursiveSetDiagnosticEnvDataElementCondition( null );
      }
      if (m_diagnosticEnvDataElementCondition instanceof DiagnosticEnvDataElementCondition) {
        ((DiagnosticEnvDataElementCondition)m_diagnosticEnvDataElementCondition).nonRecursiveSetSwDataDefProps(this);
      }
      dbSetTresosDB(m_diagnosticEnvDataElementCondition.dbGetTresosDB());
      dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition);
    }
  }

  private void checkSetDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    if (diagnosticEnvDataElementCondition==null) return;
    if (dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && diagnosticEnvDataElementCondition.dbGetTresosDB()!=null && dbGetTresosDB()!=diagnosticEnvDataElementCondition.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDiagnosticEnvDataElementCondition() throws TresosDBException {
    setDiagnosticEnvDataElementCondition(null);
  }

  @Override
  public IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition() throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    return m_diagnosticEnvDataElementCondition;
  }

  @Override
  public IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition() throws TresosDBException {
    if (!isDiagnosticEnvDataElementConditionValid()) throw newInvalidQueryException( "DiagnosticEnvDataElementCondition" );
    return getDiagnosticEnvDataElementCondition();
  }

  @Override
  public boolean isDiagnosticEnvDataElementConditionValid() throws TresosDBException {
    dbLoadDiagnosticEnvDataElementCondition( false );
    return (m_diagnosticEnvDataElementCondition!=null);
  }

  @Override
  public boolean isDiagnosticEnvDataElementConditionOptional() { // {0..1}
    return true;
  }

  private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) throws TresosDBException {
    dbSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition,3);
  }

  private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, int ref ) throws TresosDBException {
  }

  private void dbUnsetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition ) {
    dbDelete();
  }
}
