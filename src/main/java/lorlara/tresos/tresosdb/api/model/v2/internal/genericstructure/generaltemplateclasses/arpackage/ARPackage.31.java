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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each child kind is held in a map keyed by short name in insertion order. The map stays null
 * until the matching dbLoad method runs. A set per kind records which children's parent references
 * are already stored in the database.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

	/**
	 * Holds children elements of type TpConfig in order of addition with short name as key.
	 */
	private LinkedHashMap<String, ITpConfig> m_tpConfigs = null;
	/**
	 * Holds children elements of type NmConfig in order of addition with short name as key.
	 */
	private LinkedHashMap<String, INmConfig> m_nmConfigs = null;
	/**
	 * Holds children elements of type SwcBswMapping in order of addition with short name as key.
	 */
	private LinkedHashMap<String, ISwcBswMapping> m_swcBswMappings = null;

	/**
	 * Holds TpConfig children whose reference to this element is already stored in the database.
	 */
	private HashSet< ITpConfig > m_dbIsSetTpConfigs = new HashSet< ITpConfig >(4);

	/**
 	 * This method loads the TpConfig-Children.
 	 * @param recurse Set this to true, if you want to complete the load recursively on all children.
 	 */
	protected void dbLoadTpConfig(final boolean recurse)
  {

		// This might be a new element.
		// => No persistent data in db-table that must be loaded.
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			// All database work and all changes to other packages' maps during a load are
			// serialized on the accessor. The final map initialisation locks this element instead.
			synchronized ( accessor )
			{
				// The loaded flag covers every ARPackage, not just this one: one query loads the
				// children for all packages and hands each one to its parent. When the flag is
				// set, this element's map is already filled unless it was never touched, which is
				// when an empty map is created.
				if ( cache.isLoaded( dbGetType(), 39 ) )
				{
					// A recursive load ignores the flag and loads again, so the map is dropped
					// first and then rebuilt from the query results.
					if ( !recurse ) {
						if(m_tpConfigs == null)
						{
							m_tpConfigs = new LinkedHashMap< String, ITpConfig >();
						}
						return;
					}
					// this must be in sync in order to avoid asynchronous set/unset
					m_tpConfigs = null;
				}

				// Add modelInfo-Attributes
				List< String > dbLoadAttributesTpConfig = Arrays.asList( "category","uuid","shortName" );
				PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbLoadTpConfig" );

				try {
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "ARPackage_dbLoadTpConfig",
									accessor.createSelectRow( "SYS2_TpConfig", "ID", "TpConfig_Type", "ARPackage_TpConfig_ID", dbLoadAttributesTpConfig.toArray( new String[ dbLoadAttributesTpConfig.size() ] ) ) );
					}

					List< Pair< Long, ITpConfig> > referencedIds = new ArrayList< Pair< Long, ITpConfig> >();

					// Fills referencedIds with one pair for each stored child: the parent package
					// id, then the child.
					AbstractTpConfig.dbClassLoadIdentifiableAbstractTpConfig( m_tresosDB, query, dbLoadAttributesTpConfig, recurse, referencedIds );

					IARPackage other;
					boolean isDbClassLoadARPackage = false;
					for (Pair< Long, ITpConfig> entry : referencedIds)
					{
						final long id = entry.getFirst();
						// The first value of each pair is the id of the parent package. Rows for
						// this package go into this map, and rows for other packages go into those
						// packages' maps.
						if( id == m_dbId )
						{
							if(m_tpConfigs == null)
							{
								m_tpConfigs = new LinkedHashMap< String, ITpConfig >();
							}
							// Children are keyed by short name, so two rows with the same name
							// leave only the last one.
							m_tpConfigs.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTpConfigs.add( entry.getLast() );
						} else
						{
							other = (IARPackage) cache.getEntity( dbGetType(), id );
							// A parent that is not in the cache leads to one load of all
							// ARPackages per call. The flag stops this from repeating for each
							// further row with an unknown parent.
							if( ( other == null ) && !isDbClassLoadARPackage )
							{
								ARPackage.dbClassLoadARPackage( m_tresosDB, false );
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity( dbGetType(), id );
							}

							// If the parent is still unknown after that load, the child is not put
							// into any map.
							if( other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage )
							{

								if(((ARPackage)other).m_tpConfigs == null)
								{
									((ARPackage)other).m_tpConfigs = new LinkedHashMap< String, ITpConfig >();
								}
								((ARPackage)other).m_tpConfigs.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetTpConfigs.add( entry.getLast() );
							 }
						}
					}
					// mark as loaded
					cache.setLoaded( dbGetType(), 39 );
					// clear shortnamecache because it loaded children in a parent entity (can cause name conflicts)
					clearShortNameCache();
				} catch( TresosDBException e )
				{
					// Errors are queued, not thrown. The loaded flag is set only after the loop
					// finishes, so a failed load is tried again on the next call.
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}

		// Init TpConfig-List.
		synchronized ( this ) {
			// Even a new, non-persistent element ends with a non-null map. Add, remove and get all
			// depend on this after they call the load method.
			if(m_tpConfigs == null)
			{
				m_tpConfigs = new LinkedHashMap< String, ITpConfig >();
			}
		}

	}

	/**
 	 * This method inserts/ updates the TpConfig-Children.
 	 * @param ref treatment of referenced elements
 	 */
	protected void dbSaveTpConfig( final int ref ) throws TresosDBException {

		// This might be a new element.
		// => No persistent data in db-table that must be saved.
		if( dbIsPersistent() )
		{
			// A null map means the children were never loaded. Nothing is saved then, and an empty
			// map is left in its place.
			if ( m_tpConfigs != null )
			{
				for( ITpConfig o : m_tpConfigs.values() )
				{
					dbSetTpConfig( o, ref );
				}
			} else
			{
				m_tpConfigs = new LinkedHashMap< String, ITpConfig >();
			}
		}
	}

	/**
	 * Sets the NmConfig-children with the given value.
	 * <p>
	 * Note: Do not use this method. It is intended for internal use only.
	 * </p>
	 * @param nmConfigs map of new nmConfig elements
	 */
	protected void setNmConfigs_( final Map<String, INmConfig> nmConfigs ) {

		// The result is an unmodifiable view of m_nmConfigs itself. It changes as the removals
		// below run.
		final Map<String, ? extends INmConfig> entities = getNmConfigs();

		if( entities != null ) {

			for( final INmConfig entity : entities.values() ) {

				removeNmConfig( entity );

			}

		}

		// A null argument only clears the children.
		if( nmConfigs != null ) {

			for( final INmConfig entity : nmConfigs.values() ) {

				addNmConfig( entity );

			}

		}

	}

	/**
	 * Returns the NmConfig-children.
	 * @return The NmConfig-children.
	 */
	protected LinkedHashMap<String, NmConfig> getNmConfigs_(){

		dbLoadNmConfig( false );
		// The cast returns the live map without copying it. Changes made through it bypass the
		// database updates and the short name cache.
		@SuppressWarnings("unchecked") final
		LinkedHashMap<String, NmConfig> result =
			(LinkedHashMap<String, NmConfig>)
			((LinkedHashMap<String, ? extends INmConfig>)m_nmConfigs);
		return result;

	}

	/**
	 * Adds an NmConfig-child.
	 * @param nmConfig The NmConfig to add.
	 */
	@Override
	public void addNmConfig( final INmConfig nmConfig ) throws TresosDBException {

		// Validate parameters
		Assert.assertNotNull( "nmConfig", nmConfig );
		Assert.assertNotEmpty( "nmConfig.getShortName()", nmConfig.getShortName() );

		dbLoadNmConfig( false );

		// Adding the same instance twice does nothing. A different child with the same short name
		// is rejected with code 1.
		if( m_nmConfigs.containsKey( nmConfig.getShortName() ) ) {
			if( m_nmConfigs.get( nmConfig.getShortName() ) == nmConfig ) {
				return;
			}
			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_nmConfigs.get( nmConfig.getShortName() );
			throw new TresosDBException(
					1,
					"A child with the short name " +
							nmConfig.getShortName() +
							" already exists in " +
							iIdentifiableClassEntity.modelGetAsPath() );
		}

		// This method does not put the child into m_nmConfigs. That happens in
		// nonRecursiveAddNmConfig. The cast below fails for INmConfig types that are not NmConfig.
		checkAddNmConfig(nmConfig);

		// This should be save because we know that it is an Entity from above
		((NmConfig)nmConfig).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddNmConfig( final INmConfig nmConfig ) throws TresosDBException {

		dbLoadNmConfig( false );

		// There is no validation here, and an existing child with the same short name is replaced
		// without notice.
		m_nmConfigs.put( nmConfig.getShortName(), nmConfig );

		dbSetNmConfig( nmConfig );

		clearShortNameCache();

	}

	private void checkAddNmConfig(INmConfig nmConfig) throws TresosDBException
	{
		if (nmConfig == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) nmConfig).modelGetParent();

		// An entity that belongs to a TresosDB but has no parent is a root, so it cannot become a
		// child.
		if (nmConfig.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( 3, "Cannot add root entity as child" );
		}

		// The check applies only when both sides belong to a TresosDB. A detached element can be
		// added anywhere.
		if( ( dbGetTresosDB() != null ) &&
			( nmConfig.dbGetTresosDB() != null ) &&
			( dbGetTresosDB() != nmConfig.dbGetTresosDB() ) ) {
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
		}
		if (nmConfig instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)nmConfig);
		}
	}

	/**
	 * Removes an NmConfig-child.
	 * @param nmConfig The NmConfig to remove.
	 */
	@Override
	public void removeNmConfig( final INmConfig nmConfig ) throws TresosDBException {

		// Validate parameters
		Assert.assertNotNull( "nmConfig", nmConfig );
		Assert.assertNotEmpty( "nmConfig.getShortName()", nmConfig.getShortName() );

		dbLoadNmConfig( false );

		// The lookup is by short name, so the entry under that name is removed even if it holds a
		// different instance.
		if( m_nmConfigs.containsKey( nmConfig.getShortName() ) ) {

			// The entry is removed before setARPackage(null) runs. If that call leads back into
			// nonRecursiveRemoveNmConfig, it finds no entry and does nothing.
			m_nmConfigs.remove( nmConfig.getShortName() );

			nmConfig.setARPackage( null );

			dbUnsetNmConfig( nmConfig );
			clearShortNameCache();
		}

	}

	public void nonRecursiveRemoveNmConfig( final INmConfig nmConfig ) throws TresosDBException {

		// Validate parameters
		Assert.assertNotNull( "nmConfig", nmConfig );
		Assert.assertNotEmpty( "nmConfig.getShortName()", nmConfig.getShortName() );

		dbLoadNmConfig( false );

		if( m_nmConfigs.containsKey( nmConfig.getShortName() ) ) {

			m_nmConfigs.remove( nmConfig.getShortName() );
			dbUnsetNmConfig( nmConfig );
			clearShortNameCache();
		}

	}

	/**
	 * Renames an NmConfig-child.
	 * @param nmConfig The NmConfig to rename.
	 * @param newShortName The new short name.
	 */
	@Deprecated
	@Internal
	public void renameNmConfig(INmConfig nmConfig, String newShortName) throws TresosDBException {

		Assert.assertNotNull( "nmConfig", nmConfig );
		Assert.assertNotEmpty( "newShortName", newShortName );

		dbLoadNmConfig( false );
		// The child must be this exact instance under its current name. An equal object under the
		// same name is refused.
		if( m_nmConfigs.get( nmConfig.getShortName() ) != nmConfig ) {
			throw new TresosDBException(7, "unknown child");
		}
		if( m_nmConfigs.containsKey( newShortName ) ) {
			throw new TresosDBException( 1, "A child with this short name already exists" );
		}

		// The map is rebuilt so the renamed child keeps its position. A plain remove and put would
		// move it to the end. Only the key changes: the child and the database are not touched.
		final LinkedHashMap<String, INmConfig> newNmConfigs = new LinkedHashMap<String, INmConfig>(m_nmConfigs.size());
		// iterate through old model elements and add them in the same ordering as before
		for (INmConfig child : m_nmConfigs.values()) {

			String shortname = (child == nmConfig) ? newShortName : child.getShortName();
			newNmConfigs.put(shortname, child);
		}
		m_nmConfigs = newNmConfigs;

		clearShortNameCache();
	}

	/**
	 * removes all NmConfig-children.
	 */
	protected void unsetAllNmConfig() throws TresosDBException {

		dbLoadNmConfig( false );

		if( m_nmConfigs == null ) {
			return;
		}

		// The loop runs over a copy, because setARPackage(null) may change m_nmConfigs while the
		// loop is running.
		for( INmConfig nmConfig : new ArrayList<INmConfig>(m_nmConfigs.values()) ) {
			nmConfig.setARPackage(null);
			dbUnsetNmConfig( nmConfig );
		}
		m_nmConfigs.clear();
		clearShortNameCache();
	}

	/**
	 * Returns the NmConfig-children.
	 * @return The NmConfig-children.
	 */
	@Override
	public Map<String, ? extends INmConfig> getNmConfigs() throws TresosDBException{

		dbLoadNmConfig( false );
		// This is a read-only view that shows later adds and removes. It is not a snapshot.
		return Collections.unmodifiableMap(m_nmConfigs);

	}

	/**
	* indicates whether elements of type INmConfig can be added to this model element.
	* @return	true elements of type INmConfig can be added to this model element. Otherwise false.
	*/
	@Override
	public boolean isNmConfigOptional() {
		return true;
	}

	/**
	 * insert/update the given child data into the database.
	 * @param nmConfig The child, which data should be saved into the database.
	 */
	private void dbSetNmConfig( INmConfig nmConfig ) throws TresosDBException {
		// Saves with reference mode 3. Only mode 2 also saves children that are already
		// persistent.
		dbSetNmConfig(nmConfig, 3);
	}

	/**
	 * Holds NmConfig children whose reference to this element is already stored in the database.
	 */
	private HashSet<INmConfig> m_dbIsSetNmConfigs = new HashSet<INmConfig>( 4 );

	/**
	 * insert/update the NmConfig data into the database.
	 * @param nmConfig The child, which data should be saved into the database.
	 * @param ref treatment of referenced elements
	 */
	private void dbSetNmConfig(INmConfig nmConfig,  final int ref) throws TresosDBException {

		if( dbIsPersistent() ) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {

				// A child with no id yet must be saved first, because the update below stores the
				// reference by the child's id.
				if( !nmConfig.dbIsPersistent() ) {
					// New elements have to be saved otherwise we cannot save the reference.
					((IPersistentEntity)nmConfig).dbSave( m_tresosDB, ref );
				} else
				if (ref == 2) {
					// Elements child elements should be saved, because the save mode is cascade references
					((IPersistentEntity)nmConfig).dbSave( m_tresosDB, ref );
				}

				// The set records links already written, so the same UPDATE is not repeated for a
				// child that is already linked.
				if( !m_dbIsSetNmConfigs.contains( nmConfig ) ) {

					long otherId = nmConfig.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetNmConfig" );
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement( "ARPackage_dbSetNmConfig",
										accessor.createUpdateRow( "SYS2_NmConfig", "ID", null, new String[] { "ARPackage_NmConfig_ID" } ) );
						}

						// Parameter 1 is the new value of ARPackage_NmConfig_ID. Parameter 2 is
						// the child's ID used to select the row.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );

						dbExecuteUpdate( query );

						// The child is recorded only after the update succeeds. After a failure,
						// which is queued and not thrown, the next call tries again.
						m_dbIsSetNmConfigs.add( nmConfig );
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	/**
	 * update the given child data in the database to mark it as removed.
	 * @param nmConfig The child, which should be marked as deleted in the database.
	 */
	private void dbUnsetNmConfig( INmConfig nmConfig ) {

		if( dbIsPersistent() && nmConfig.dbIsPersistent() ) {

			// A reference is cleared in the database only if this element wrote it, or found it
			// there when loading.
			if ( m_dbIsSetNmConfigs.contains(nmConfig)) {

				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized ( accessor ) {

					long otherId = nmConfig.dbGetId();
					// This uses the same cached statement as dbSetNmConfig. The parent column is
					// bound to SQL NULL instead of this package's id.
					PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetNmConfig" );
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement( "ARPackage_dbSetNmConfig",
										accessor.createUpdateRow( "SYS2_NmConfig", "ID", null, new String[] { "ARPackage_NmConfig_ID" } ) );
						}
						// 4 is java.sql.Types.INTEGER.
						query.setNull( 1, 4 );
						query.setLong( 2, otherId );

						dbExecuteUpdate( query );
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
		// The child is forgotten even if it was not persistent or the update failed. A later
		// dbSetNmConfig will write the link again.
		m_dbIsSetNmConfigs.remove( nmConfig );
	}

	/**
 	 * This method loads the NmConfig-Children.
 	 * @param recurse Set this to true, if you want to complete the load recursively on all children.
 	 */
	protected void dbLoadNmConfig(final boolean recurse)
  {

		// This might be a new element.
		// => No persistent data in db-table that must be loaded.
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized ( accessor )
			{
				// Same loading scheme as dbLoadTpConfig, using the NmConfig flag and table.
				if ( cache.isLoaded( dbGetType(), 40 ) )
				{
					if ( !recurse ) {
						if(m_nmConfigs == null)
						{
							m_nmConfigs = new LinkedHashMap< String, INmConfig >();
						}
						return;
					}
					// this must be in sync in order to avoid asynchronous set/unset
					m_nmConfigs = null;
				}

				// Add modelInfo-Attributes
				List< String > dbLoadAttributesNmConfig = Arrays.asList( "category","uuid","shortName" );
				PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbLoadNmConfig" );

				try {
					if ( query == null )
					{
						query = accessor.createPreparedStatement( "ARPackage_dbLoadNmConfig",
									accessor.createSelectRow( "SYS2_NmConfig", "ID", null, "ARPackage_NmConfig_ID", dbLoadAttributesNmConfig.toArray( new String[ dbLoadAttributesNmConfig.size() ] ) ) );
					}

					List< Pair< Long, INmConfig> > referencedIds = new ArrayList< Pair< Long, INmConfig> >();

					NmConfig.dbClassLoadIdentifiableNmConfig( m_tresosDB, query, dbLoadAttributesNmConfig, recurse, referencedIds );

					IARPackage other;
					boolean isDbClassLoadARPackage = false;
					for (Pair< Long, INmConfig> entry : referencedIds)
					{
						final long id = entry.getFirst();
						if( id == m_dbId )
						{
							if(m_nmConfigs == null)
							{
								m_nmConfigs = new LinkedHashMap< String, INmConfig >();
							}
							m_nmConfigs.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetNmConfigs.add( entry.getLast() );
						} else
						{
							other = (IARPackage) cache.getEntity( dbGetType(), id );
							if( ( other == null ) && !isDbClassLoadARPackage )
							{
								ARPackage.dbClassLoadARPackage( m_tresosDB, false );
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity( dbGetType(), id );
							}

							if( other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage )
							{

								if(((ARPackage)other).m_nmConfigs == null)
								{
									((ARPackage)other).m_nmConfigs = new LinkedHashMap< String, INmConfig >();
								}
								((ARPackage)other).m_nmConfigs.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetNmConfigs.add( entry.getLast() );
							 }
						}
					}
					// mark as loaded
					cache.setLoaded( dbGetType(), 40 );
					// clear shortnamecache because it loaded children in a parent entity (can cause name conflicts)
					clearShortNameCache();
				} catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}

		// Init NmConfig-List.
		synchronized ( this ) {
			if(m_nmConfigs == null)
			{
				m_nmConfigs = new LinkedHashMap< String, INmConfig >();
			}
		}

	}

	/**
 	 * This method inserts/ updates the NmConfig-Children.
 	 * @param ref treatment of referenced elements
 	 */
	protected void dbSaveNmConfig( final int ref ) throws TresosDBException {

		// This might be a new element.
		// => No persistent data in db-table that must be saved.
		if( dbIsPersistent() )
		{
			// As for TpConfig, a null map means nothing was loaded, so nothing is saved.
			if ( m_nmConfigs != null )
			{
				for( INmConfig o : m_nmConfigs.values() )
				{
					dbSetNmConfig( o, ref );
				}
			} else
			{
				m_nmConfigs = new LinkedHashMap< String, INmConfig >();
			}
		}
	}

	/**
	 * Sets the SwcBswMapping-children with the given value.
	 * <p>
	 * Note: Do not use this method. It is intended for internal use only.
	 * </p>
	 * @param swcBswMappings map of new swcBswMapping elements
	 */
	protected void setSwcBswMappings_( final Map<String, ISwcBswMapping> swcBswMappings ) {

		// This is a view of the live map, so it changes as the removals below run.
		final Map<String, ? extends ISwcBswMapping> entities = getSwcBswMappings();

		if( entities != null ) {

			for( final ISwcBswMapping entity : entities.values() ) {

				removeSwcBswMapping( entity );

			}

		}

		if( swcBswMappings != null ) {

			for( final ISwcBswMapping entity : swcBswMappings.values() ) {

				addSwcBswMapping( entity );

			}

		}

	}

	/**
	 * Returns the SwcBswMapping-children.
	 * @return The SwcBswMapping-children.
	 */
	protected LinkedHashMap<String, SwcBswMapping> getSwcBswMappings_(){

		dbLoadSwcBswMapping( false );
		// Returns the live map without copying it. Changes made through it bypass the database and
		// the short name cache.
		@SuppressWarnings("unchecked") final
		LinkedHashMap<String, SwcBswMapping> result =
			(LinkedHashMap<String, SwcBswMapping>)
			((LinkedHashMap<String, ? extends ISwcBswMapping>)m_swcBswMappings);
		return result;

	}

	/**
	 * Adds an SwcBswMapping-child.
	 * @param swcBswMapping The SwcBswMapping to add.
	 */
	@Override
	public void addSwcBswMapping( final ISwcBswMapping swcBswMapping ) throws TresosDBException {

		// Validate parameters
		Assert.assertNotNull( "swcBswMapping", swcBswMapping );
		Assert.assertNotEmpty( "swcBswMapping.getShortName()", swcBswMapping.getShortName() );

		dbLoadSwcBswMapping( false );

		if( m_swcBswMappings.containsKey( swcBswMapping.getShortName() ) ) {
			if( m_swcBswMappings.get( swcBswMapping.getShortName() ) == swcBswMapping ) {
				return;
			}
			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_swcBswMappings.get( swcBswMapping.getShortName() );
			throw new TresosDBException(
					1,
					"A child with the short name " +
							swcBswMapping.getShortName() +
							" already exists in " +
							iIdentifiableClassEntity.modelGetAsPath() );
		}

		// As for NmConfig, the child is put into the map only through
		// nonRecursiveAddSwcBswMapping, and the cast below requires a SwcBswMapping.
		checkAddSwcBswMapping(swcBswMapping);

		// This should be save because we know that it is an Entity from above
		((SwcBswMapping)swcBswMapping).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddSwcBswMapping( final ISwcBswMapping swcBswMapping ) throws TresosDBException {

		dbLoadSwcBswMapping( false );

		// This overwrites any child with the same short name, without validation.
		m_swcBswMappings.put( swcBswMapping.getShortName(), swcBswMapping );

		dbSetSwcBswMapping( swcBswMapping );

		clearShortNameCache();

	}

	private void checkAddSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException
	{
		if (swcBswMapping == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) swcBswMapping).modelGetParent();

		// A root entity that has no parent cannot be added as a child.
		if (swcBswMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( 3, "Cannot add root entity as child" );
		}

		if( ( dbGetTresosDB() != null ) &&
			( swcBswMapping.dbGetTresosDB() != null ) &&
			( dbGetTresosDB() != swcBswMapping.dbGetTresosDB() ) ) {
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
		}
		if (swcBswMapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)swcBswMapping);
		}
	}

	/**
	 * Removes an SwcBswMapping-child.
	 * @param swcBswMapping The SwcBswMapping to remove.
	 */
	@Override
	public void removeSwcBswMapping( final ISwcBswMapping swcBswMapping ) throws TresosDBException {

		// Validate parameters
		Assert.assertNotNull( "swcBswMapping", swcBswMapping );
		Assert.assertNotEmpty( "swcBswMapping.getShortName()", swcBswMapping.getShortName() );

		dbLoadSwcBswMapping( false );

		if( m_swcBswMappings.containsKey( swcBswMapping.getShortName() ) ) {

			// Removed before setARPackage(null), so a call back into
			// nonRecursiveRemoveSwcBswMapping finds no entry.
			m_swcBswMappings.remove( swcBswMapping.getShortName() );

			swcBswMapping.setARPackage( null );

			dbUnsetSwcBswMapping( swcBswMapping );
			clearShortNameCache();
		}

	}

	public void nonRecursiveRemoveSwcBswMapping( final ISwcBswMapping swcBswMapping ) throws TresosDBException {

		// Validate parameters
		Assert.assertNotNull( "swcBswMapping", swcBswMapping );
		Assert.assertNotEmpty( "swcBswMapping.getShortName()", swcBswMapping.getShortName() );

		dbLoadSwcBswMapping( false );

		if( m_swcBswMappings.containsKey( swcBswMapping.getShortName() ) ) {

			m_swcBswMappings.remove( swcBswMapping.getShortName() );
			dbUnsetSwcBswMapping( swcBswMapping );
			clearShortNameCache();
		}

	}
}
