package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage 
	extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	/**
	 * Children keyed by short name in insertion order. It stays null until the first load, and
	 * every accessor loads before touching it.
	 */
	private LinkedHashMap<String, IDiagnosticCommonElement> m_diagnosticCommonElements = null;

	/**
	 * No checks are made and no back-reference is set. An existing entry under the same short name
	 * is replaced.
	 */
	public void nonRecursiveAddDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement) throws TresosDBException
	{
		dbLoadDiagnosticCommonElement( false );
		m_diagnosticCommonElements.put( diagnosticCommonElement.getShortName(), diagnosticCommonElement );
		dbSetDiagnosticCommonElement( diagnosticCommonElement );
		clearShortNameCache();
	}

	/**
	 * A null child passes. A child that has a database but no parent is a root and is rejected, as
	 * is a child from another TresosDB.
	 */
	private void checkAddDiagnosticCommonElement( IDiagnosticCommonElement diagnosticCommonElement ) 
		throws TresosDBException
	{
		if ( diagnosticCommonElement == null )
			return;
		IClassEntity parent = ((IClassEntity)diagnosticCommonElement).modelGetParent();
		if ( diagnosticCommonElement.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( 3, "Cannot add root entity as child" );
		if ( dbGetTresosDB() != null && diagnosticCommonElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != diagnosticCommonElement.dbGetTresosDB() )
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
		if ( diagnosticCommonElement instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild((IIdentifiableClassEntity)diagnosticCommonElement);
	}

	/**
	 * Also clears the child's package reference. An unknown short name is a no-op.
	 */
	public void removeDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement) throws TresosDBException
	{
		Assert.assertNotNull( "diagnosticCommonElement", diagnosticCommonElement );
		Assert.assertNotEmpty( "diagnosticCommonElement.getShortName()", diagnosticCommonElement.getShortName() );
		
		dbLoadDiagnosticCommonElement( false );
		if ( m_diagnosticCommonElements.containsKey( diagnosticCommonElement.getShortName() ))
		{
			m_diagnosticCommonElements.remove( diagnosticCommonElement.getShortName() );
			diagnosticCommonElement.setARPackage( null );
			dbUnsetDiagnosticCommonElement( diagnosticCommonElement );
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeDiagnosticCommonElement, this leaves the child's package reference unchanged.
	 */
	public void nonRecursiveRemoveDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement) throws TresosDBException
	{
		Assert.assertNotNull( "diagnosticCommonElement", diagnosticCommonElement );
		Assert.assertNotEmpty( "diagnosticCommonElement.getShortName()", diagnosticCommonElement.getShortName() );
		
		dbLoadDiagnosticCommonElement( false );
		if ( m_diagnosticCommonElements.containsKey( diagnosticCommonElement.getShortName() ))
		{
			m_diagnosticCommonElements.remove( diagnosticCommonElement.getShortName() );
			dbUnsetDiagnosticCommonElement( diagnosticCommonElement );
			clearShortNameCache();
		}
	}

	@Deprecated
    @Internal
	public void renameDiagnosticCommonElement( IDiagnosticCommonElement diagnosticCommonElement, String newShortName ) throws TresosDBException
	{
		Assert.assertNotNull( "diagnosticCommonElement", diagnosticCommonElement );
		Assert.assertNotEmpty( "newShortName", newShortName );
		
		dbLoadDiagnosticCommonElement( false );
		// The element must be the very instance stored under its current short name, not just an
		// equal name.
		if ( m_diagnosticCommonElements.get( diagnosticCommonElement.getShortName() ) != diagnosticCommonElement )
			throw new TresosDBException( 7, "unknown child" );
		if ( m_diagnosticCommonElements.containsKey( newShortName ))
			throw new TresosDBException( 1, "A child with this short name already exists" );
		// The map is rebuilt so the renamed entry keeps its position. Removing and re-putting the
		// key would move it to the end.
		LinkedHashMap<String, IDiagnosticCommonElement> newDiagnosticCommonElements =
			new LinkedHashMap<String, IDiagnosticCommonElement>( m_diagnosticCommonElements.size() );
		for ( IDiagnosticCommonElement child : m_diagnosticCommonElements.values() )
		{
			String shortname = child == diagnosticCommonElement ? newShortName : child.getShortName();
			newDiagnosticCommonElements.put( shortname, child );
		}
		// Only the map key changes here. The child's own short name and its database row are not
		// touched.
		m_diagnosticCommonElements = newDiagnosticCommonElements;
		clearShortNameCache();
	}	

	protected void unsetAllDiagnosticCommonElement() throws TresosDBException
	{
		dbLoadDiagnosticCommonElement( false );
		if (m_diagnosticCommonElements == null)
			return;
		// Iterates over a copy, so any change to the map made by setARPackage(null) cannot disturb
		// the loop.
		for ( IDiagnosticCommonElement diagnosticCommonElement 
				: new ArrayList<IDiagnosticCommonElement>( m_diagnosticCommonElements.values() ))
		{
			diagnosticCommonElement.setARPackage(null);
			dbUnsetDiagnosticCommonElement( diagnosticCommonElement );
		}
		m_diagnosticCommonElements.clear();
		clearShortNameCache();
	}	

	public Map<String, ? extends IDiagnosticCommonElement> getDiagnosticCommonElements() throws TresosDBException
	{
		dbLoadDiagnosticCommonElement( false );
		// A read-only view of the live map, so it reflects later adds and removes.
		return Collections.<String, IDiagnosticCommonElement> unmodifiableMap( m_diagnosticCommonElements );
	}	
	
	
	public boolean isDiagnosticCommonElementOptional()
	{
		return true;
	}

	private void dbSetDiagnosticCommonElement( IDiagnosticCommonElement diagnosticCommonElement ) throws TresosDBException
	{
		dbSetDiagnosticCommonElement( diagnosticCommonElement, 3 );  
	}

	/**
	 * Children whose owner column already points at this package. This avoids a second update for
	 * the same child, and unset only writes for children listed here.
	 */
	private HashSet<IDiagnosticCommonElement> m_dbIsSetDiagnosticCommonElements = new HashSet<IDiagnosticCommonElement>( 4 );

	private void dbSetDiagnosticCommonElement( IDiagnosticCommonElement diagnosticCommonElement, int ref ) throws TresosDBException
	{
		if ( dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The named prepared statements come from the shared accessor, so they are created and
			// filled under its lock.
			synchronized( accessor )
			{
				// An unsaved child is saved first so that dbGetId has a row to refer to. With ref
				// 2 the child is saved again even if it is already persistent.
				if ( !diagnosticCommonElement.dbIsPersistent())
					((IPersistentEntity)diagnosticCommonElement).dbSave( m_tresosDB, ref );
				else if ( ref == 2 )
					((IPersistentEntity)diagnosticCommonElement).dbSave( m_tresosDB, ref );
				
				if ( m_dbIsSetDiagnosticCommonElements.contains( diagnosticCommonElement ))
					return;

				long otherId = diagnosticCommonElement.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetDiagnosticCommonElement" );
					
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement
							( "ARPackage_dbSetDiagnosticCommonElement",
								accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] {
										  "ARPackage_DiagnosticCommonElement_ID", } ));
					}

					// The first parameter is the owner column value and the second is the child's
					// row ID.
					int param = 1;
					query.setLong( param++, m_dbId );
					query.setLong( param++, otherId );
					dbExecuteUpdate( query );
					m_dbIsSetDiagnosticCommonElements.add( diagnosticCommonElement );
					
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}

	private void dbUnsetDiagnosticCommonElement( IDiagnosticCommonElement diagnosticCommonElement )
	{
		if ( dbIsPersistent() )
		{
			if ( diagnosticCommonElement.dbIsPersistent() && 
					m_dbIsSetDiagnosticCommonElements.contains( diagnosticCommonElement ))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor )
				{
					long otherId = diagnosticCommonElement.dbGetId();
					// Reuses the set statement and writes SQL NULL as the owner, which detaches
					// the child row.
					PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetDiagnosticCommonElement" );
					
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement
								( "ARPackage_dbSetDiagnosticCommonElement",
									accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] {
											  "ARPackage_DiagnosticCommonElement_ID", } ));
						}

						int param = 1;
						query.setNull( param++, java.sql.Types.INTEGER );
						query.setLong( param++, otherId );
						dbExecuteUpdate( query );
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
		// Dropped from the tracking set in every case, even when nothing was written.
		m_dbIsSetDiagnosticCommonElements.remove( diagnosticCommonElement );
	}

	protected void dbLoadDiagnosticCommonElement( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// One load fills this field for every ARPackage of this type, so once the cache
				// marks it done, a plain call only makes sure the map exists. A recursive call
				// drops the map and runs the query again.
				if ( cache.isLoaded( dbGetType(), 56 ) )
				{
					if (!recurse)
					{
						if (m_diagnosticCommonElements == null)
							m_diagnosticCommonElements = new LinkedHashMap<String, IDiagnosticCommonElement>();
						return;
					}
					m_diagnosticCommonElements = null;
				}

				// The same list builds the select columns and is handed to the row loader, so one
				// edit here changes both.
				List<String> dbLoadAttributesDiagnosticCommonElement = Arrays.asList( new String[] {
						  "category", 
						  "uuid", 
						  "shortName", 
						  "protocolKind", 
						  "dtcStatusAvailabilityMask", 
						  "obdSupport", 
						  "sendRespPendOnTransToBoot", 
						  "priority", 
						  "protocolKind", 
						  "sendRespPendOnTransToBoot", 
						  "recordNumber", 
						  "trigger", 
						  "update_", 
						  "customTrigger", 
						  "recordNumber", 
						  "trigger", 
						  "update_", 
						  "customTrigger", 
						  "groupNumber", 
						  "j1939DtcValue", 
						  "fmi", 
						  "kind", 
						  "considerPtoStatus", 
						  "eventObdReadinessGroup", 
						  "obdDTCValue", 
						  "obdDTCValue3Byte", 
						  "fdcThresholdStorageValue", 
						  "immediateNvDataStorage", 
						  "maxNumberFreezeFrameRecords", 
						  "priority", 
						  "significance", 
						  "environmentCaptureToReporting", 
						  "agingAllowed", 
						  "functionalUnit", 
						  "severity", 
						  "udsDtcValue", 
						  "considerPtoStatus", 
						  "eventObdReadinessGroup", 
						  "wwhObdDtcClass", 
						  "threshold", 
						  "automaticEnd", 
						  "cycleAutostart", 
						  "cycleStatusStorage", 
						  "type", 
						  "agingAllowed", 
						  "clearEventBehavior", 
						  "eventClearAllowed", 
						  "eventFailureCycleCounterThreshold", 
						  "eventKind", 
						  "prestorageFreezeFrame", 
						  "recoverableInSameOperationCycle", 
						  "prestoredFreezeframeStoredInNvm", 
						  "associatedEventIdentification", 
						  "clearEventAllowedBehavior", 
						  "confirmationThreshold", 
						  "ratioKind", 
						  "groupIdentifier", 
						  "healingCycleCounterThreshold", 
						  "type", 
						  "initValue", 
						  "obdMid", 
						  "updateKind", 
						  "typeOfFreezeFrameRecordNumeration", 
						  "dtcStatusAvailabilityMask", 
						  "eventDisplacementStrategy", 
						  "maxNumberOfEventEntries", 
						  "memoryEntryStorageTrigger", 
						  "agingRequiresTestedCycle", 
						  "clearDtcLimitation", 
						  "statusBitHandlingTestFailedSinceLastClear", 
						  "statusBitStorageTestFailed", 
						  "typeOfDtcSupported", 
						  "memoryId", 
						  "id_", 
						  "representsVin", 
						  "didSize", 
						  "id_", 
						  "routineInfo", 
						  "id_", 
						  "id_", 
						  "pidSize", 
						  "accessDataRecordSize", 
						  "keySize", 
						  "numFailedSecurityAccess", 
						  "securityDelayTime", 
						  "seedSize", 
						  "id_", 
						  "jumpToBootLoader", 
						  "p2ServerMax", 
						  "p2StarServerMax", 
						  "bitPosition", 
						  "isDefault", 
						  "accessPermissionValidity", 
						  "customSubFunctionNumber", 
						  "dtcSettingParameter", 
						  "controlOptionRecordPresent", 
						  "maxDidToRead", 
						  "maxSourceElement", 
						  "checkPerSourceId", 
						  "configurationHandling", 
						  "customSubFunctionNumber", 
						  "respondToReset", 
						  "respondToReset", 
						  "freezeCurrentState", 
						  "resetToDefault", 
						  "shortTermAdjustment", 
						  "id_", 
						  "memoryHighAddress", 
						  "memoryLowAddress", 
						  "memoryHighAddressLabel", 
						  "memoryLowAddressLabel", 
						  "maxPeriodicDidToRead", 
						  "schedulerMaxNumber", 
						  "responseOnEventAction", 
						  "storeEventSupport", 
						  "interMessageTime", 
						  "storeEventSupport", 
						  "responseOnEventSchedulerRate", 
						  "maxNumChangeOfDataIdentfierEvents", 
						  "maxNumComparisionOfValueEvents", 
						  "maxSupportedDIDLength", 
						  "maxNumberOfStoredDTCStatusChangedEvents", 
						  "storeEventEnabled", 
						  "requestSeedId", 
						  "securityDelayTimeOnBoot", 
						  "customServiceId", 
						  "authenticationTimeout", 
						  "id_", 
						  "requestDataSize", 
						  "responseDataSize", 
						  "inhibitionMask", 
						  "dataProvider", 
						  "spn", 
					} );

				PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbLoadDiagnosticCommonElement" );
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement
							( "ARPackage_dbLoadDiagnosticCommonElement",
								accessor.createSelectRow( "DIA2_DiagnosticCommonElement", "ID", 
										  "DiagnosticCommonElement_Type", "ARPackage_DiagnosticCommonElement_ID", 
										  dbLoadAttributesDiagnosticCommonElement
											.toArray( new String[ dbLoadAttributesDiagnosticCommonElement.size() ] ) ) );
					}
					// Each pair holds the owning package id and the loaded child. Rows owned by
					// other packages are spread into their maps, so those packages can skip this
					// query later.
					List<Pair<Long,IDiagnosticCommonElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticCommonElement>>(); 
					AbstractDiagnosticCommonElement.dbClassLoadIdentifiableAbstractDiagnosticCommonElement( m_tresosDB, query, dbLoadAttributesDiagnosticCommonElement, recurse, referencedIds );					
					boolean isDbClassLoadARPackage = false;
					for ( Pair<Long, IDiagnosticCommonElement> entry : referencedIds )
					{
						// self reference
						long id = entry.getFirst();
						if ( id == m_dbId )
						{
							if (m_diagnosticCommonElements == null)
								m_diagnosticCommonElements = new LinkedHashMap<String, IDiagnosticCommonElement>();
							m_diagnosticCommonElements.put( entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetDiagnosticCommonElements.add( entry.getLast() );
						}
						else
						{
							IARPackage other = (IARPackage)cache.getEntity( dbGetType(), id );
							// Loads the ARPackage entities at most once per run, and only when an
							// owner is missing from the cache.
							if ( other == null && !isDbClassLoadARPackage )
							{
								ARPackage.dbClassLoadARPackage( m_tresosDB, false );
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity( dbGetType(), id );
							}
							if ( other instanceof ARPackage )
							{
								if ( ((ARPackage) other).m_diagnosticCommonElements  == null )
									((ARPackage)other).m_diagnosticCommonElements = new LinkedHashMap<String, IDiagnosticCommonElement>();
								((ARPackage) other).m_diagnosticCommonElements.put( entry.getLast().getShortName(),
										entry.getLast() );
								((ARPackage) other).m_dbIsSetDiagnosticCommonElements.add( entry.getLast() );
							}
						}
					}	
					// Set only after a successful pass. A failure is queued, not thrown, and
					// leaves the load to be tried again.
					cache.setLoaded( dbGetType(), 56 );
					clearShortNameCache();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Runs even when not persistent or after a failed load, so callers can always rely on a
		// non-null map.
		synchronized ( this )
		{
			if (m_diagnosticCommonElements == null)
				m_diagnosticCommonElements = new LinkedHashMap<String, IDiagnosticCommonElement>();
		}
	}

	/**
	 * Writes the owner link for every loaded child. If the children were never loaded, the map is
	 * just set to empty and nothing is written.
	 */
	protected void dbSaveDiagnosticCommonElement( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			if ( m_diagnosticCommonElements != null )
			{
				for ( IDiagnosticCommonElement o : m_diagnosticCommonElements.values() )
					dbSetDiagnosticCommonElement( o, ref );
			}
			else
			{
				m_diagnosticCommonElements = new LinkedHashMap<String, IDiagnosticCommonElement>();
			}
		}
	}

	
	private LinkedHashMap<String, IGlobalTimeDomain> m_globalTimeDomains = null;

	/**
	 * Replaces all children by removing the current ones and then adding the given ones. A null
	 * argument only clears.
	 */
	protected void setGlobalTimeDomains_( Map<String, IGlobalTimeDomain> globalTimeDomains )
	{
		Map<String,? extends IGlobalTimeDomain> entities = getGlobalTimeDomains();
		if ( entities != null )
		{
			for ( IGlobalTimeDomain entity : entities.values() )
				removeGlobalTimeDomain( entity );
		}
		if ( globalTimeDomains != null )
		{
			for ( IGlobalTimeDomain entity : globalTimeDomains.values() )
				addGlobalTimeDomain( entity );			
		}
	}

	/**
	 * The unchecked cast assumes every stored value is a GlobalTimeDomain. The live map is
	 * returned, so changes made through it bypass the database update and the short name cache.
	 */
	@SuppressWarnings( "unchecked" )
	protected LinkedHashMap< String, GlobalTimeDomain > getGlobalTimeDomains_()
	{
		dbLoadGlobalTimeDomain( false );
		Object result = m_globalTimeDomains;
		return (LinkedHashMap< String, GlobalTimeDomain >) result;
	}

	public void addGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException
	{
		Assert.assertNotNull( "globalTimeDomain", globalTimeDomain );
		Assert.assertNotEmpty( "globalTimeDomain.getShortName()", globalTimeDomain.getShortName() );

		dbLoadGlobalTimeDomain( false );
		// Adding the same instance again is a no-op. A different instance under a taken short name
		// fails and names the path of the existing child.
		if ( m_globalTimeDomains.containsKey( globalTimeDomain.getShortName() ) )
		{
			if ( m_globalTimeDomains.get( globalTimeDomain.getShortName() ) == globalTimeDomain )
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = 
				(IIdentifiableClassEntity) m_globalTimeDomains.get( globalTimeDomain.getShortName() );
			throw new TresosDBException( 1,
					"A child with the short name " + globalTimeDomain.getShortName() + " already exists in "
							+ iIdentifiableClassEntity.modelGetAsPath() );
		}
		checkAddGlobalTimeDomain( globalTimeDomain );

		((GlobalTimeDomain) globalTimeDomain).nonRecursiveSetARPackage( this );
	}
	
	/**
	 * No checks are made and no back-reference is set. An entry with the same short name is
	 * replaced.
	 */
	public void nonRecursiveAddGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
	{
		dbLoadGlobalTimeDomain( false );
		m_globalTimeDomains.put( globalTimeDomain.getShortName(), globalTimeDomain );
		dbSetGlobalTimeDomain( globalTimeDomain );
		clearShortNameCache();
	}

	private void checkAddGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) 
		throws TresosDBException
	{
		if ( globalTimeDomain == null )
			return;
		IClassEntity parent = ((IClassEntity)globalTimeDomain).modelGetParent();
		if ( globalTimeDomain.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( 3, "Cannot add root entity as child" );
		if ( dbGetTresosDB() != null && globalTimeDomain.dbGetTresosDB() != null
				&& dbGetTresosDB() != globalTimeDomain.dbGetTresosDB() )
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
		if ( globalTimeDomain instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild((IIdentifiableClassEntity)globalTimeDomain);
	}
	
	/**
	 * Also clears the child's package reference. An unknown short name is a no-op.
	 */
	public void removeGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
	{
		Assert.assertNotNull( "globalTimeDomain", globalTimeDomain );
		Assert.assertNotEmpty( "globalTimeDomain.getShortName()", globalTimeDomain.getShortName() );
		
		dbLoadGlobalTimeDomain( false );
		if ( m_globalTimeDomains.containsKey( globalTimeDomain.getShortName() ))
		{
			m_globalTimeDomains.remove( globalTimeDomain.getShortName() );
			globalTimeDomain.setARPackage(null);
			dbUnsetGlobalTimeDomain( globalTimeDomain );
			clearShortNameCache();
		}
	}
	
	/**
	 * Unlike removeGlobalTimeDomain, this leaves the child's package reference unchanged.
	 */
	public void nonRecursiveRemoveGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
	{
		Assert.assertNotNull( "globalTimeDomain", globalTimeDomain );
		Assert.assertNotEmpty( "globalTimeDomain.getShortName()", globalTimeDomain.getShortName() );
		
		dbLoadGlobalTimeDomain( false );
		if ( m_globalTimeDomains.containsKey( globalTimeDomain.getShortName() ))
		{
			m_globalTimeDomains.remove( globalTimeDomain.getShortName() );
			dbUnsetGlobalTimeDomain( globalTimeDomain );
			clearShortNameCache();
		}
	}
}
