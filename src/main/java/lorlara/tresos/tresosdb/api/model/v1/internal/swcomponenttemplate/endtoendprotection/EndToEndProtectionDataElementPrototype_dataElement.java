/*
 * Stores one entity that links a port prototype, a set of component prototypes and a target data
 * prototype, and that is owned by an end-to-end protection data element prototype either as its
 * single sender or as one of its receivers. Static dbClassLoad methods read rows of the
 * SWC_EndToEndProtectionDataElementPrototype_dataElement table and reuse instances held in the
 * accessor's persistent entity cache, so one object exists per ID. Each association is loaded
 * lazily: one join query fetches it for every row of the class, fills all cached instances, and
 * sets a class-wide loaded slot from 0 to 4, so later non-recursive loads on any instance return
 * at once. Setters update the field first and then write a foreign key column or a link row, using
 * flags to avoid writing the same value twice. Clearing the owner deletes the row, and dbSave and
 * dbDelete open their own transaction only when the caller has none.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EndToEndProtectionDataElementPrototype_dataElement Implementation
 */
public class EndToEndProtectionDataElementPrototype_dataElement
extends AbstractARObject
implements IPersistentEntity, IEndToEndProtectionDataElementPrototype_dataElement, IConstants, IModelElementNames 
{

	/**
	 * Used by newInstance; the entity has no database and no ID until dbSave attaches it, and
	 * setters only change fields while it is not persistent.
	 */
	public EndToEndProtectionDataElementPrototype_dataElement()
	{
	}

	// IEntity
	@Override
	public Class<? extends IEntity> getClassType() { return IEndToEndProtectionDataElementPrototype_dataElement.class; }
	/**
	 * Serves as the key for every cache lookup and loaded-slot check in this class, so all
	 * instances share one slot set and one ID space in the cache.
	 */
	@Override
	public Class<?> dbGetType() { return EndToEndProtectionDataElementPrototype_dataElement.class; }

	/**
	 * dbLoad here only checks the ID and database and clears custom attributes, so the references
	 * are not read yet; the association loaders fill them on first access.
	 */
	@Deprecated
	public EndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The result set and attribute list are handed to dbLoad, which does not read them, so this
	 * has the same effect as the two-argument constructor.
	 */
	@Deprecated
	public EndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * The owner setters pass the owner's database or null on every change; returning when nothing
	 * changes keeps the superclass from being called for a no-op.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// ARObject specific database functionality
	public static LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		// The statement is registered under a fixed name in the accessor, so the select-all-IDs
		// query is built once and reused by later calls, including the full class loads the
		// association loaders trigger on a cache miss.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_selectIds" );
		if( selectIds == null ) selectIds = accessor.createPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_selectIds", accessor.createSelectIds( "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, null ) );
		return dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads one entity by ID through the same path as the bulk loader; with recurse set, its
	 * associations are loaded too.
	 */
	public static IEndToEndProtectionDataElementPrototype_dataElement dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_selectClassById", accessor.createSelectRowById( "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, null ) );
		try
		{
			// A failure to bind the ID is queued as a select error and yields null rather than an
			// exception.
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> loadedClasses = dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( tresosDB, selectClassById, null, recurse );
		// An ID with no matching row gives an empty set and therefore null; otherwise the first
		// and only entity is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form with no list of referring IDs to fill.
	 */
	public static LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Core loader: runs the statement, turns each row into a cached or new entity, and optionally
	 * pairs each entity with the ID found in the last column so association loaders can tell which
	 * owner row it belongs to.
	 */
	public static LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> dbClassLoadEndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>> referingIds )
	{
		LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> classes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor keeps other threads from running its cached
			// statements or reading the result while rows are consumed.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					// A query failure is queued as a select error and the still empty set is
					// returned, so callers never see this exception.
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null ) { return classes; }
				// JDBC columns are numbered from 1, so the column count is the index of the last
				// column, where the join queries put the referring row's ID; for example, with 5
				// columns getLong(5) reads it. Without a list to fill, -1 marks the value as
				// unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					IEndToEndProtectionDataElementPrototype_dataElement o = dbClassLoadCreateClassEndToEndProtectionDataElementPrototype_dataElement( tresosDB, result, attributes );
					// A row whose entity could not be built is skipped, so the set holds only
					// usable entities.
					if( o == null ) continue;
					classes.add( o );
					// Rows come in query order; one pair is added per row, so two rows with the
					// same entity give two pairs while the set holds the entity once.
					if( referingIds != null )
						referingIds.add( new Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>( result.getLong( columns ), o ) );
				}
				result.close();
			}
			// Referenced entities are loaded after the lock block ends, so each dbLoadReferenced
			// call takes the lock on its own rather than while this result set is open.
			if( recurse )
			{
				for( IEndToEndProtectionDataElementPrototype_dataElement o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch( SQLException e )
		{
			// A JDBC error while reading rows is queued and the entities built so far are
			// returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	/**
	 * Column 1 holds the row ID; a cached instance for that ID is returned unchanged, otherwise a
	 * new one is built and added to the cache so later lookups by ID find the same object.
	 */
	private static IEndToEndProtectionDataElementPrototype_dataElement dbClassLoadCreateClassEndToEndProtectionDataElementPrototype_dataElement( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEndToEndProtectionDataElementPrototype_dataElement o = (IEndToEndProtectionDataElementPrototype_dataElement)accessor.getPersistentEntityCache().getEntity( EndToEndProtectionDataElementPrototype_dataElement.class, id );
			if( o == null )
			{
				// Without an attribute list the ID-only constructor is used; both constructors end
				// in dbLoad, which does not read the row's columns.
				if( attributes == null ) o = new EndToEndProtectionDataElementPrototype_dataElement( tresosDB, id );
				else o = new EndToEndProtectionDataElementPrototype_dataElement( tresosDB, id, result, attributes );
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/**
	 * Delegates with no result set, which dbLoad does not need.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Throws if the entity has no ID or no database; otherwise the cached custom attributes are
	 * dropped under the accessor lock and true is returned, as nothing else can fail here.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Each loader returns at once when its class-wide slot is already set, so this mainly fills
	 * associations that have not been read for any instance yet.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPortPrototype( false );
		dbLoadComponentPrototype( false );
		dbLoadTargetDataPrototype( false );
		dbLoadEndToEndProtectionDataElementPrototypeOfSender( false );
		dbLoadEndToEndProtectionDataElementPrototypeOfReceiver( false );
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Acts only on an entity that is attached and already has an ID, and then saves with both
		// bits through the general overload.
		if( m_tresosDB == null || m_dbId < 0 ) { return; } // nothing to do
		dbSave( null, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// Saves this entity and its references into the given database, or into the current one
		// when null is passed.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Saves according to the refs bit mask. Value 1 persists this row, value 2 persists the
	 * references, and 3 does both. refs == DB_SAVE_ASSOCIATIONS alone requires an entity that is already persistent.
	 * Example: refs 3 on a new entity inserts the row, then writes the port and target columns and
	 * the component link rows.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Returns at once while the loop flag from the base class is set, which stops a save from
		// re-entering itself.
		if( m_dbLoop )
		{
			return;// already in progress
		}
		// An entity that already has an ID in one database cannot be saved into another; an entity
		// without an ID can be moved.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		// refs must contain at least one of the two bits; for example, refs 0 throws before any
		// database work.
		if( (refs&DB_SAVE_BOTH) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// Passing a database for an entity that is already persistent only does work when the
		// associations alone are being saved; any other refs value returns without writing.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		// The entity adopts the given database, so later calls without a database argument use it.
		if( tresosDB == null ) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent comes from modelGetParent, that is the sender or receiver owner; an entity
		// without an owner passes this check.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) { throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" ); }
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the call that opens the transaction commits or rolls it back, so a save nested in a
		// caller's transaction leaves that transaction alone.
		boolean hasTransaction = accessor.hasTransaction(); // to avoid nested transaction rollbacks
		try
		{
			if( !hasTransaction ) accessor.beginTransaction();
			// Associations only: the row must already exist because every reference write uses
			// this entity's ID.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				// persist referenced
				if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); // this object should already be persistent
				dbSavePortPrototype( DB_SAVE_ASSOCIATIONS );
				dbSaveComponentPrototype( DB_SAVE_ASSOCIATIONS );
				dbSaveTargetDataPrototype( DB_SAVE_ASSOCIATIONS );
				dbSaveEndToEndProtectionDataElementPrototypeOfSender( DB_SAVE_ASSOCIATIONS );
				dbSaveEndToEndProtectionDataElementPrototypeOfReceiver( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				// persist self and optionally referenced
				if( m_dbId < 0 )
				{
					// The insert writes a row with no explicit columns and must report exactly one
					// changed row; the generated ID is then read so that the custom attributes,
					// the cache entry and the reference writes that follow can use it.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_insertSingleAttributes" );
					try
					{
						if( insertSingleAttributes == null ) insertSingleAttributes = accessor.createPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_insertSingleAttributes", accessor.createInsertRow( "SWC_EndToEndProtectionDataElementPrototype_dataElement", null, new String[0] ) );
						if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							// This early return skips the commit, so the finally block rolls back
							// a transaction this call opened.
							return;
						}
						m_dbId = accessor.queryId();
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					dbSaveCustomAttributes();
					// Adding the new entity to the cache lets later loads by ID find this object
					// instead of building a second one.
					accessor.getPersistentEntityCache().addEntity( this );
					// References are written only when the association bit is set; for example,
					// refs DB_SAVE_SINGLE_ATTRIBUTES alone inserts just the row and leaves the
					// port and target columns and the link rows unwritten.
					if( (refs&DB_SAVE_ASSOCIATIONS) != 0 )
					{
						// persist referenced
						dbSavePortPrototype( DB_SAVE_ASSOCIATIONS );
						dbSaveComponentPrototype( DB_SAVE_ASSOCIATIONS );
						dbSaveTargetDataPrototype( DB_SAVE_ASSOCIATIONS );
						dbSaveEndToEndProtectionDataElementPrototypeOfSender( DB_SAVE_ASSOCIATIONS );
						dbSaveEndToEndProtectionDataElementPrototypeOfReceiver( DB_SAVE_ASSOCIATIONS );
					}
				}
			}
			// Reached only when no exception or early return occurred in the steps above.
			if( !hasTransaction ) accessor.commitTransaction();
		}
		finally
		{
			// If a transaction this call opened is still active, the commit was not reached, so
			// all writes of this save are undone.
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that was never saved or is already deleted has nothing to remove.
		if( !dbIsPersistent() ) return;
		// References are cleared while the ID is still valid because each unset writes against
		// this entity's row; clearing the owners comes last since clearing an owner deletes the
		// entity.
		unsetAllPortPrototype();
		unsetAllComponentPrototype();
		unsetAllTargetDataPrototype();
		unsetAllEndToEndProtectionDataElementPrototypeOfSender();
		unsetAllEndToEndProtectionDataElementPrototypeOfReceiver();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() ) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction(); // to avoid nested transaction rollbacks
		try
		{
			if( !hasTransaction ) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_removeSingleAttributes" );
				if( removeSingleAttributes == null ) removeSingleAttributes = accessor.createPreparedStatement( "EndToEndProtectionDataElementPrototype_dataElement_removeSingleAttributes", accessor.deleteRowById( "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID" ) );
				// The row is deleted by ID; a failure is queued and the transaction is still
				// committed.
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if( !hasTransaction ) accessor.commitTransaction();
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		// After the row is gone the entity leaves the cache and is detached; an ID of -1 makes
		// dbSave treat it as a new entity again.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Also supplies the model type used to look up custom attribute definitions.
		return TresosDBFactory.getInstance();
	}

	// ARObject specific attribute handling functionality

	// dataElement IEndToEndProtectionDataElementPrototype_dataElement
	private IPortPrototype m_portPrototype = null;
	/**
	 * Null means not yet loaded or just cleared; dbLoadComponentPrototype leaves a non-null set on
	 * normal return, and the order of insertion is kept.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	/**
	 * Referenced data element prototype, written to a foreign key column of this entity's row; it
	 * is set or cleared through setTargetDataPrototype.
	 */
	private IDataElementPrototype m_targetDataPrototype = null;
	/**
	 * Owner in the sender role; a non-null value is what modelGetParent returns first.
	 */
	private IEndToEndProtectionDataElementPrototype m_endToEndProtectionDataElementPrototypeOfSender = null;
	/**
	 * Owner in the receiver role, used as parent only when there is no sender owner.
	 */
	private IEndToEndProtectionDataElementPrototype m_endToEndProtectionDataElementPrototypeOfReceiver = null;

	/******************************************************************
	 * setPortPrototype
	 ******************************************************************/
	protected void setPortPrototype_(IPortPrototype data_) {
		// TresosDBException needs no throws clause here, so it is unchecked and passes through to
		// the caller.
		setPortPrototype(data_);
	}

	/******************************************************************
	 * getPortPrototype
	 ******************************************************************/
	protected AbstractPortPrototype getPortPrototype_() {
		// The stored port is dropped first if it has stopped being persistent; the cast requires
		// the value to be an AbstractPortPrototype.
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}

	/******************************************************************
	 * setPortPrototype
	 ******************************************************************/
	@Override
	public void setPortPrototype(IPortPrototype data_) throws TresosDBException {
		// Loading first makes the comparison use the stored value; otherwise an unloaded null
		// field could make a repeated set write again.
		dbLoadPortPrototype(false);
		if (m_portPrototype == data_) {
			return;
		}
		// The check runs before any change, so a rejected argument leaves the old reference and
		// its column intact.
		checkSetPortPrototype(data_);
		if (m_portPrototype != null) {
			// Unsetting the old value clears the column and resets the written flag, which is what
			// lets the new value be written afterwards.
			dbUnsetPortPrototype(m_portPrototype); // must be first
		}
		m_portPrototype = data_;
		if (m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype); // must be last
		}
	}

	/******************************************************************
	 * checkSetPortPrototype
	 ******************************************************************/
	private void checkSetPortPrototype(IPortPrototype data_) throws TresosDBException {
		// Null is always accepted because it only clears the reference.
		if (data_ == null) {
			return;
		}
		// Both sides must belong to the same database; if either is not attached yet, the
		// reference is accepted.
		if (dbGetTresosDB() != null && data_.dbGetTresosDB() != null
				&& dbGetTresosDB() != data_.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/******************************************************************
	 * unsetAllPortPrototype
	 ******************************************************************/
	protected void unsetAllPortPrototype() throws TresosDBException {
		// Clears the column as well when the entity is persistent.
		setPortPrototype(null);
	}

	/******************************************************************
	 * getPortPrototype
	 ******************************************************************/
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		// The value is loaded if needed and dropped if the referenced port is no longer
		// persistent, so the result is either null or a persistent port.
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}

	/******************************************************************
	 * isPortPrototypeValid
	 ******************************************************************/
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		// Uses the same load and dangling check as the getter, so a deleted port makes this false.
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype != null;
	}

	/******************************************************************
	 * isPortPrototypeOptional
	 ******************************************************************/
	@Override
	public boolean isPortPrototypeOptional() {
		return true;
	}

	/******************************************************************
	 * checkPortPrototype
	 ******************************************************************/
	private void checkPortPrototype() throws TresosDBException {
		// Only a persistent entity checks its target; clearing a target that is no longer
		// persistent goes through the setter, which also sets the column to NULL.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_portPrototype == null) {
			return;
		}
		if (!m_portPrototype.dbIsPersistent()) {
			setPortPrototype(null);
		}
	}

	/******************************************************************
	 * dbSetPortPrototype
	 ******************************************************************/
	private void dbSetPortPrototype(IPortPrototype data_) throws TresosDBException {
		// Writes with both bits; the ref argument is passed on but not read by the writer.
		dbSetPortPrototype(data_, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign key column is known to hold the current port's ID; it suppresses
	 * repeated updates and is reset whenever the reference is cleared.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	private void dbSetPortPrototype(IPortPrototype data_, int ref) throws TresosDBException {
		// A non-persistent entity only keeps the field; dbSavePortPrototype writes it once the row
		// exists.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Only a persistent port has an ID that can be stored, so referencing a new one throws
			// until it is saved.
			if (!data_.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionDataElementPrototype_dataElement", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
			}
			if (!m_dbIsSetPortPrototype) {
				long otherId = data_.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[] { "EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID" }));
					// Parameter 1 is the port ID for the updated column and parameter 2 selects
					// this entity's row by ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after the update returns; on an error it stays false,
					// so a later save tries the write again.
					m_dbIsSetPortPrototype = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/******************************************************************
	 * dbUnsetPortPrototype
	 ******************************************************************/
	private void dbUnsetPortPrototype(IPortPrototype data_) {
		// The column is cleared only if a value was written; the same named statement as for
		// setting is reused with a NULL value.
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[] { "EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset even when nothing was written, so the next set always writes.
		m_dbIsSetPortPrototype = false;
	}

	/******************************************************************
	 * dbLoadPortPrototype
	 ******************************************************************/
	protected void dbLoadPortPrototype(boolean recurse) {
		// A non-persistent entity keeps its in-memory value; slot 0 marks the port reference as
		// loaded for the whole class.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With recurse false, a load already done for any instance of this class is enough
				// to return.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				// These port columns are fetched in the same join, so the port entities are
				// created with their basic attributes.
				List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadPortPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					// Builds or reuses the port entities and collects one pair per row: the ID of
					// this class's row that refers to the port, and the port itself.
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
					// This entity's field is cleared first, so it stays null when no row refers to
					// a port.
					m_portPrototype = null;
					boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
					for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
						// The first owner missing from the cache triggers one load of every row of
						// this class, so a result with several unloaded owners costs one extra
						// query rather than one per owner; an owner still missing afterwards is
						// skipped.
						if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
							dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false); // creates and loads all entities of this class at once
							isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
							other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
						}
						// Each owner in the result gets its port and its written flag, which is
						// why one load serves every instance and the slot can be marked.
						if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
							((EndToEndProtectionDataElementPrototype_dataElement) other).m_portPrototype = referencedId.getLast();
							((EndToEndProtectionDataElementPrototype_dataElement) other).m_dbIsSetPortPrototype = true;
						}
					}
					// Reached only when no error was raised, so a failed load is tried again on
					// the next access.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}
	}

	/******************************************************************
	 * dbSavePortPrototype
	 ******************************************************************/
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		// Nothing is written for an entity without an ID or without a port.
		if (dbIsPersistent() && m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}

	/******************************************************************
	 * setComponentPrototypes
	 ******************************************************************/
	protected void setComponentPrototypes_(Set<IComponentPrototype> data_) {
		// Replaces the whole set: existing members are removed through a copy, because each
		// removal changes the set the unmodifiable view wraps, and then each new member is added
		// with its own checks and link row.
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null) {
			for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
				removeComponentPrototype(entity); // must be first
			}
		}
		if (data_ != null) {
			for (IComponentPrototype entity : data_) {
				addComponentPrototype(entity);
			}
		}
	}

	/******************************************************************
	 * getComponentPrototypes
	 ******************************************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		// Returns the live field, not a view; the cast through Object only changes the element
		// type seen by the caller.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		Object result = m_componentPrototypes;
		return (LinkedHashSet<ComponentPrototype>) result;
	}

	/******************************************************************
	 * addComponentPrototype
	 ******************************************************************/
	@Override
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Null members are rejected; the load ensures the set exists and already holds the stored
		// members before the duplicate test.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false); // must be loaded to keep other references
		// Adding a member already present changes nothing and writes no link row.
		if (m_componentPrototypes.contains(componentPrototype)) {
			return; // reference is already set
		}
		checkAddComponentPrototype(componentPrototype);
		// The member is added before the link row is written; if writing throws because the member
		// is not persistent, it stays in the set.
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}

	/******************************************************************
	 * checkAddComponentPrototype
	 ******************************************************************/
	private void checkAddComponentPrototype(IComponentPrototype data_) throws TresosDBException {
		// Same database rule as for single references; null never reaches this point.
		if (dbGetTresosDB() != null && data_.dbGetTresosDB() != null
				&& dbGetTresosDB() != data_.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/******************************************************************
	 * removeComponentPrototype
	 ******************************************************************/
	@Override
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		// Removing a member that is not present does nothing.
		if (!m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
		m_componentPrototypes.remove(componentPrototype);
		// The link row is deleted only if it was written and both sides are still persistent; the
		// written mark is dropped in any case.
		dbUnsetComponentPrototype(componentPrototype);
	}

	/******************************************************************
	 * unsetAllComponentPrototype
	 ******************************************************************/
	protected void unsetAllComponentPrototype() throws TresosDBException {
		// One statement removes every link row of this entity; the field becomes null, so the next
		// load in an already loaded class yields an empty set.
		Set<? extends IComponentPrototype> entities = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(entities);
	}

	/******************************************************************
	 * getComponentPrototypes
	 ******************************************************************/
	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// Returns a read-only view of the live set after loading and pruning, so later adds and
		// removes show through it.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}

	/******************************************************************
	 * checkComponentPrototype
	 ******************************************************************/
	private void checkComponentPrototype() throws TresosDBException {
		// Members that stopped being persistent are gathered first and removed afterwards, since
		// removing inside the loop would break the iteration.
		if (!dbIsPersistent()) {
			return;
		}
		Set<IComponentPrototype> dangling = null;
		for (IComponentPrototype componentPrototype : m_componentPrototypes) {
			if (!componentPrototype.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IComponentPrototype>();
				}
				dangling.add(componentPrototype);
			}
		}
		if (dangling != null) {
			m_componentPrototypes.removeAll(dangling);
			// One statement for this entity's ID, built from the link table and the component
			// prototype table, removes the stale link rows instead of deleting them one by one.
			dbUnsetComponentPrototypes_Dangling(dangling);
		}
	}

	/******************************************************************
	 * isComponentPrototypeOptional
	 ******************************************************************/
	@Override
	public boolean isComponentPrototypeOptional() {
		return true;
	}

	/******************************************************************
	 * dbSetComponentPrototype
	 ******************************************************************/
	private void dbSetComponentPrototype(IComponentPrototype data_) throws TresosDBException {
		// Writes with both bits; the ref value is not read by the writer.
		dbSetComponentPrototype(data_, DB_SAVE_BOTH);
	}

	/**
	 * Members whose link row is known to exist; it prevents inserting a second row for the same
	 * pair and decides whether a removal must delete one.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

	private void dbSetComponentPrototype(IComponentPrototype data_, int ref) throws TresosDBException {
		// For a non-persistent entity only the set changes; dbSaveComponentPrototype inserts the
		// link rows after the row is created.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!data_.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionDataElementPrototype_dataElement", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
			}
			// Each pair is inserted once; the member is recorded only after the insert returns, so
			// a failed insert is tried again on a later save.
			if (!m_dbIsSetComponentPrototypes.contains(data_)) {
				long otherId = data_.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetComponentPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetComponentPrototype", accessor.createInsertRow("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", null, new String[] { "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID" }));
					// The link row holds this entity's ID and the component prototype's ID, in
					// that column order.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetComponentPrototypes.add(data_);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/******************************************************************
	 * dbUnsetComponentPrototype
	 ******************************************************************/
	private void dbUnsetComponentPrototype(IComponentPrototype data_) {
		// A delete needs both IDs, so it runs only when both sides are persistent and the row was
		// written.
		if (dbIsPersistent() && data_.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(data_)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, data_.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The mark is always dropped, so a later add writes the link row again.
		m_dbIsSetComponentPrototypes.remove(data_);
	}

	/******************************************************************
	 * dbUnsetComponentPrototypes_Dangling
	 ******************************************************************/
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		// Marks are dropped for the dangling members even when this entity is not persistent.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototypes_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}

	/******************************************************************
	 * dbUnsetComponentPrototype
	 ******************************************************************/
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> data_) {
		// Deletes every link row with this entity's ID, then drops the marks of the members that
		// were held; a null set only skips that last step.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetAllComponentPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (data_ != null) {
			for (IComponentPrototype componentPrototype : data_) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}

	/******************************************************************
	 * dbLoadComponentPrototype
	 ******************************************************************/
	protected void dbLoadComponentPrototype(boolean recurse) {
		// Slot 1 marks the component links as loaded for the whole class; a non-recursive call
		// then only makes sure the field exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_componentPrototypes == null) m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						return; // already loaded
					}
					// With recurse, this entity's set is rebuilt from the rows that follow; sets
					// of other instances are only added to.
					m_componentPrototypes = null; // mark for reload
				}
				List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadComponentPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
					List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
					for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
						// One full class load on the first cache miss, as for the port reference;
						// owners still missing afterwards are skipped.
						if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
							dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false); // creates and loads all entities of this class at once
							isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
							other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							// Each owner's set is created when needed and gets the member together
							// with its written mark, because the link row already exists in the
							// database.
							if (((EndToEndProtectionDataElementPrototype_dataElement) other).m_componentPrototypes == null) ((EndToEndProtectionDataElementPrototype_dataElement) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
							((EndToEndProtectionDataElementPrototype_dataElement) other).m_componentPrototypes.add(referencedId.getLast());
							((EndToEndProtectionDataElementPrototype_dataElement) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
						}
					}
					// Marked only after a load without errors, so a failed load runs again on the
					// next access.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also covers non-persistent entities and entities without link rows, so callers can use
		// the set without a null check.
		if (m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}

	/******************************************************************
	 * dbSaveComponentPrototype
	 ******************************************************************/
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentPrototypes != null) {
				// Every member is written, and members already marked are skipped, so saving twice
				// inserts each link row once.
				for (IComponentPrototype o : m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			} else {
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>(); // just avoiding nullpointers
			}
		}
	}

	/******************************************************************
	 * setTargetDataPrototype
	 ******************************************************************/
	protected void setTargetDataPrototype_(IDataElementPrototype data_) {
		// Forwards to the public setter; its unchecked exception passes through.
		setTargetDataPrototype(data_);
	}

	/******************************************************************
	 * getTargetDataPrototype
	 ******************************************************************/
	protected DataElementPrototype getTargetDataPrototype_() {
		// Drops a target that is no longer persistent before returning; the cast requires a
		// DataElementPrototype.
		dbLoadTargetDataPrototype(false);
		checkTargetDataPrototype();
		return (DataElementPrototype) m_targetDataPrototype;
	}

	/******************************************************************
	 * setTargetDataPrototype
	 ******************************************************************/
	@Override
	public void setTargetDataPrototype(IDataElementPrototype data_) throws TresosDBException {
		// Loads first so the equality check and the unset work on the stored value.
		dbLoadTargetDataPrototype(false);
		if (m_targetDataPrototype == data_) {
			return;
		}
		// Rejects a target from another database before anything changes.
		checkSetTargetDataPrototype(data_);
		if (m_targetDataPrototype != null) {
			// Clearing the old column value resets the written flag, so the new value is written
			// by the set that follows.
			dbUnsetTargetDataPrototype(m_targetDataPrototype); // must be first
		}
		m_targetDataPrototype = data_;
		if (m_targetDataPrototype != null) {
			dbSetTargetDataPrototype(m_targetDataPrototype); // must be last
		}
	}

	/******************************************************************
	 * checkSetTargetDataPrototype
	 ******************************************************************/
	private void checkSetTargetDataPrototype(IDataElementPrototype data_) throws TresosDBException {
		// Null is accepted and means clearing the target.
		if (data_ == null) {
			return;
		}
		// Only two attached entities in different databases are refused.
		if (dbGetTresosDB() != null && data_.dbGetTresosDB() != null
				&& dbGetTresosDB() != data_.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/******************************************************************
	 * unsetAllTargetDataPrototype
	 ******************************************************************/
	protected void unsetAllTargetDataPrototype() throws TresosDBException {
		// Also sets the column to NULL for a persistent entity.
		setTargetDataPrototype(null);
	}

	/******************************************************************
	 * getTargetDataPrototype
	 ******************************************************************/
	@Override
	public IDataElementPrototype getTargetDataPrototype() throws TresosDBException {
		// Returns null or a persistent target, never a dangling one.
		dbLoadTargetDataPrototype(false);
		checkTargetDataPrototype();
		return m_targetDataPrototype;
	}

	/******************************************************************
	 * isTargetDataPrototypeValid
	 ******************************************************************/
	@Override
	public boolean isTargetDataPrototypeValid() throws TresosDBException {
		// True only for a loaded target that is still persistent.
		dbLoadTargetDataPrototype(false);
		checkTargetDataPrototype();
		return m_targetDataPrototype != null;
	}

	/******************************************************************
	 * isTargetDataPrototypeOptional
	 ******************************************************************/
	@Override
	public boolean isTargetDataPrototypeOptional() {
		return true;
	}

	/******************************************************************
	 * checkTargetDataPrototype
	 ******************************************************************/
	private void checkTargetDataPrototype() throws TresosDBException {
		// Only a persistent entity prunes its target, through the setter, so the column is cleared
		// too.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_targetDataPrototype == null) {
			return;
		}
		if (!m_targetDataPrototype.dbIsPersistent()) {
			setTargetDataPrototype(null);
		}
	}

	/******************************************************************
	 * dbSetTargetDataPrototype
	 ******************************************************************/
	private void dbSetTargetDataPrototype(IDataElementPrototype data_) throws TresosDBException {
		// Writes with both bits; the flag value is not read.
		dbSetTargetDataPrototype(data_, DB_SAVE_BOTH);
	}

	/**
	 * True while the target column holds the current target's ID; reset on every clear.
	 */
	private boolean m_dbIsSetTargetDataPrototype = false;

	private void dbSetTargetDataPrototype(IDataElementPrototype data_, int ref) throws TresosDBException {
		// Without a row there is no column to write; the save path writes it later.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The target must be persistent so its ID can be stored.
			if (!data_.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionDataElementPrototype_dataElement", "targetDataPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
			}
			if (!m_dbIsSetTargetDataPrototype) {
				long otherId = data_.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[] { "EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID" }));
					// Parameter 1 is the target ID for the column, parameter 2 selects this
					// entity's row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after a successful update, so an error leaves the write to a later
					// save.
					m_dbIsSetTargetDataPrototype = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/******************************************************************
	 * dbUnsetTargetDataPrototype
	 ******************************************************************/
	private void dbUnsetTargetDataPrototype(IDataElementPrototype data_) {
		// The column is set to NULL only when a value was written for this entity.
		if (dbIsPersistent() && m_dbIsSetTargetDataPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[] { "EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared in all cases so the next set writes the column.
		m_dbIsSetTargetDataPrototype = false;
	}

	/******************************************************************
	 * dbLoadTargetDataPrototype
	 ******************************************************************/
	protected void dbLoadTargetDataPrototype(boolean recurse) {
		// Slot 2 is the class-wide loaded mark for the target reference.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// A non-recursive call returns once any instance has loaded this reference.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				// isQueued is fetched besides the common identity columns, so target entities come
				// with that attribute.
				List<String> dbLoadAttributesTargetDataPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid", "isQueued" });
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadTargetDataPrototype");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadTargetDataPrototype", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID", dbLoadAttributesTargetDataPrototype.toArray(new String[dbLoadAttributesTargetDataPrototype.size()])));
					List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
					DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesTargetDataPrototype, recurse, referencedIds);
					// Cleared first, so an entity whose row has no target ends up with null.
					m_targetDataPrototype = null;
					boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
					for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
						// The first unknown owner loads all rows of this class once; owners still
						// unknown are skipped.
						if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
							dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false); // creates and loads all entities of this class at once
							isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
							other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
						}
						// Gives each owner its target and marks the column as written, matching
						// what the database holds.
						if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
							((EndToEndProtectionDataElementPrototype_dataElement) other).m_targetDataPrototype = referencedId.getLast();
							((EndToEndProtectionDataElementPrototype_dataElement) other).m_dbIsSetTargetDataPrototype = true;
						}
					}
					// Set only after a load without errors.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}
	}

	/******************************************************************
	 * dbSaveTargetDataPrototype
	 ******************************************************************/
	protected void dbSaveTargetDataPrototype(int ref) throws TresosDBException {
		// Writes the target column only for a persistent entity with a target.
		if (dbIsPersistent() && m_targetDataPrototype != null) {
			dbSetTargetDataPrototype(m_targetDataPrototype, ref);
		}
	}

	/******************************************************************
	 * setEndToEndProtectionDataElementPrototypeOfSender_
	 ******************************************************************/
	protected void setEndToEndProtectionDataElementPrototypeOfSender_(IEndToEndProtectionDataElementPrototype data_) {
		// Forwards to the public setter; the unchecked exception passes through.
		setEndToEndProtectionDataElementPrototypeOfSender(data_);
	}

	/******************************************************************
	 * getEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	protected EndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfSender_() {
		// Unlike the port and target getters, there is no persistence check on the owner here.
		dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
		return (EndToEndProtectionDataElementPrototype) m_endToEndProtectionDataElementPrototypeOfSender;
	}

	/******************************************************************
	 * setEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	@Override
	public void setEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// Load, compare, check, and only then change the owner through the non-recursive method.
		dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
		if (m_endToEndProtectionDataElementPrototypeOfSender == data_) {
			return;
		}
		checkSetEndToEndProtectionDataElementPrototypeOfSender(data_);
		nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(data_);
	}

	/******************************************************************
	 * nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	public void nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// Called by both sides of the owner link; it updates the owner through its own
		// non-recursive methods, so the two objects never call each other back and forth.
		dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
		if (m_endToEndProtectionDataElementPrototypeOfSender == data_) {
			return;
		}
		IEndToEndProtectionDataElementPrototype old = m_endToEndProtectionDataElementPrototypeOfSender;
		// The old owner is told to drop its sender first, so it no longer points at this entity.
		if (old instanceof EndToEndProtectionDataElementPrototype) {
			((EndToEndProtectionDataElementPrototype) old).nonRecursiveSetSender(null);
		}
		// Clearing the owner deletes this entity's row and detaches it from the database.
		if (data_ == null) {
			m_endToEndProtectionDataElementPrototypeOfSender = null;
			dbUnsetEndToEndProtectionDataElementPrototypeOfSender(old); // must be first
			dbSetTresosDB(null);
		}
		m_endToEndProtectionDataElementPrototypeOfSender = data_;
		if (m_endToEndProtectionDataElementPrototypeOfSender != null) {
			// An owner keeps one sender: a different sender it already has is detached from it
			// first, which deletes that sender. For example, with owner A holding sender X,
			// setting Y's owner to A clears X's owner, deleting X, and then makes Y A's sender.
			if (m_endToEndProtectionDataElementPrototypeOfSender.getSender() instanceof EndToEndProtectionDataElementPrototype_dataElement) {
				((EndToEndProtectionDataElementPrototype_dataElement) m_endToEndProtectionDataElementPrototypeOfSender.getSender()).nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(null);
			}
			if (m_endToEndProtectionDataElementPrototypeOfSender instanceof EndToEndProtectionDataElementPrototype) {
				((EndToEndProtectionDataElementPrototype) m_endToEndProtectionDataElementPrototypeOfSender).nonRecursiveSetSender(this);
			}
			// The entity joins the owner's database, or leaves its database when the owner is not
			// attached.
			dbSetTresosDB(m_endToEndProtectionDataElementPrototypeOfSender.dbGetTresosDB());
			dbSetEndToEndProtectionDataElementPrototypeOfSender(m_endToEndProtectionDataElementPrototypeOfSender); // must be last
		}
	}

	/******************************************************************
	 * checkSetEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	private void checkSetEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// Null is accepted because it removes the owner.
		if (data_ == null) {
			return;
		}
		// An attached entity without any owner is refused a new one; an unattached entity can get
		// one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// The owner must not belong to a different database than this entity.
		if (dbGetTresosDB() != null && data_.dbGetTresosDB() != null
				&& dbGetTresosDB() != data_.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/******************************************************************
	 * unsetAllEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	protected void unsetAllEndToEndProtectionDataElementPrototypeOfSender() throws TresosDBException {
		// Clearing the owner goes through the full setter path and therefore deletes the entity.
		setEndToEndProtectionDataElementPrototypeOfSender(null);
	}

	/******************************************************************
	 * getEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	@Override
	public IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfSender() throws TresosDBException {
		// Loads the sender owner if needed; no persistence check is applied.
		dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
		return m_endToEndProtectionDataElementPrototypeOfSender;
	}

	/******************************************************************
	 * isEndToEndProtectionDataElementPrototypeOfSenderValid
	 ******************************************************************/
	@Override
	public boolean isEndToEndProtectionDataElementPrototypeOfSenderValid() throws TresosDBException {
		dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
		// True when the entity has a sender owner after loading.
		return m_endToEndProtectionDataElementPrototypeOfSender != null;
	}

	/******************************************************************
	 * isEndToEndProtectionDataElementPrototypeOfSenderOptional
	 ******************************************************************/
	@Override
	public boolean isEndToEndProtectionDataElementPrototypeOfSenderOptional() {
		return true;
	}

	/******************************************************************
	 * dbSetEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	private void dbSetEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// The owner link is not written from this side, so this call has no effect on the
		// database.
		dbSetEndToEndProtectionDataElementPrototypeOfSender(data_, DB_SAVE_BOTH);
	}

	// nothing is written here for this association
	private void dbSetEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype data_, int ref) throws TresosDBException {
	}

	// unsetting the owner deletes this entity
	private void dbUnsetEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype data_) {
		// dbDelete calls unsetAllEndToEndProtectionDataElementPrototypeOfSender again, but the
		// field is already null then, so that inner setter returns at its equality check and the
		// recursion ends after one level.
		dbDelete();
	}

	/******************************************************************
	 * dbLoadEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	protected void dbLoadEndToEndProtectionDataElementPrototypeOfSender(boolean recurse) throws TresosDBException {
		// Slot 3 is the class-wide loaded mark for the sender owner; the owner key is a column of
		// this entity's table.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 3)) {
					// No attribute columns are requested, so owners are built from their IDs only.
					List<String> dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender = Arrays.asList(new String[] {});
					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfSender");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfSender", accessor.createSelectIdsFromJoin("SWC_EndToEndProtectionDataElementPrototype", "ID", null, "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID", dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender.toArray(new String[dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender.size()])));
						List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionDataElementPrototype>>();
						EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender, recurse, referencedIds);
						// Cleared before the results are applied, so an entity without a sender
						// ends up with null.
						m_endToEndProtectionDataElementPrototypeOfSender = null;
						boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
						for (Pair<Long, IEndToEndProtectionDataElementPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
							// One full class load on the first unknown ID, as for the other
							// references.
							if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
								dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false); // creates and loads all entities of this class at once
								isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
								other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
							}
							// Only the field is set, as this link has no written flag.
							if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
								((EndToEndProtectionDataElementPrototype_dataElement) other).m_endToEndProtectionDataElementPrototypeOfSender = referencedId.getLast();
							}
						}
						// Marked only after an error-free load, so a failed load runs again.
						cache.setLoaded(dbGetType(), 3);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/******************************************************************
	 * dbSaveEndToEndProtectionDataElementPrototypeOfSender
	 ******************************************************************/
	protected void dbSaveEndToEndProtectionDataElementPrototypeOfSender(int ref) throws TresosDBException {
		// Calls the writer, which does nothing for this link.
		if (dbIsPersistent() && m_endToEndProtectionDataElementPrototypeOfSender != null) {
			dbSetEndToEndProtectionDataElementPrototypeOfSender(m_endToEndProtectionDataElementPrototypeOfSender, ref);
		}
	}

	/******************************************************************
	 * setEndToEndProtectionDataElementPrototypeOfReceiver_
	 ******************************************************************/
	protected void setEndToEndProtectionDataElementPrototypeOfReceiver_(IEndToEndProtectionDataElementPrototype data_) {
		// Forwards to the public setter; the unchecked exception passes through.
		setEndToEndProtectionDataElementPrototypeOfReceiver(data_);
	}

	/******************************************************************
	 * getEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	protected EndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfReceiver_() {
		// Loads the receiver owner if needed and casts it to the concrete owner class.
		dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
		return (EndToEndProtectionDataElementPrototype) m_endToEndProtectionDataElementPrototypeOfReceiver;
	}

	/******************************************************************
	 * setEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	@Override
	public void setEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// Load, compare, check, then change the owner through the non-recursive method.
		dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
		if (m_endToEndProtectionDataElementPrototypeOfReceiver == data_) {
			return;
		}
		checkSetEndToEndProtectionDataElementPrototypeOfReceiver(data_);
		nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver(data_);
	}

	/******************************************************************
	 * nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	public void nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// Unlike the sender role, an owner may hold many receivers, so the new owner only adds
		// this entity and no other receiver is detached.
		dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
		if (m_endToEndProtectionDataElementPrototypeOfReceiver == data_) {
			return;
		}
		IEndToEndProtectionDataElementPrototype old = m_endToEndProtectionDataElementPrototypeOfReceiver;
		// The old owner removes this entity from its receivers, so it no longer lists it.
		if (old instanceof EndToEndProtectionDataElementPrototype) {
			((EndToEndProtectionDataElementPrototype) old).nonRecursiveRemoveReceiver(this);
		}
		// Clearing the owner deletes the row and detaches this entity from the database.
		if (data_ == null) {
			m_endToEndProtectionDataElementPrototypeOfReceiver = null;
			dbUnsetEndToEndProtectionDataElementPrototypeOfReceiver(old); // must be first
			dbSetTresosDB(null);
		}
		m_endToEndProtectionDataElementPrototypeOfReceiver = data_;
		if (m_endToEndProtectionDataElementPrototypeOfReceiver != null) {
			// The new owner adds this entity to its receivers without calling back here.
			if (m_endToEndProtectionDataElementPrototypeOfReceiver instanceof EndToEndProtectionDataElementPrototype) {
				((EndToEndProtectionDataElementPrototype) m_endToEndProtectionDataElementPrototypeOfReceiver).nonRecursiveAddReceiver(this);
			}
			// The entity joins the owner's database, or leaves its database when the owner is not
			// attached.
			dbSetTresosDB(m_endToEndProtectionDataElementPrototypeOfReceiver.dbGetTresosDB());
			dbSetEndToEndProtectionDataElementPrototypeOfReceiver(m_endToEndProtectionDataElementPrototypeOfReceiver); // must be last
		}
	}

	/******************************************************************
	 * checkSetEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	private void checkSetEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// Null is accepted because it removes the owner.
		if (data_ == null) {
			return;
		}
		// An attached entity without any owner cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Refuses an owner from a different database when both are attached.
		if (dbGetTresosDB() != null && data_.dbGetTresosDB() != null
				&& dbGetTresosDB() != data_.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/******************************************************************
	 * unsetAllEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	protected void unsetAllEndToEndProtectionDataElementPrototypeOfReceiver() throws TresosDBException {
		// Clearing the receiver owner deletes the entity through the setter path.
		setEndToEndProtectionDataElementPrototypeOfReceiver(null);
	}

	/******************************************************************
	 * getEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	@Override
	public IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfReceiver() throws TresosDBException {
		dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
		// Loads the receiver owner if needed and returns it without a persistence check.
		return m_endToEndProtectionDataElementPrototypeOfReceiver;
	}

	/******************************************************************
	 * isEndToEndProtectionDataElementPrototypeOfReceiverValid
	 ******************************************************************/
	@Override
	public boolean isEndToEndProtectionDataElementPrototypeOfReceiverValid() throws TresosDBException {
		// Loads through the getter, so the answer reflects the stored owner.
		return getEndToEndProtectionDataElementPrototypeOfReceiver() != null;
	}

	/******************************************************************
	 * isEndToEndProtectionDataElementPrototypeOfReceiverOptional
	 ******************************************************************/
	@Override
	public boolean isEndToEndProtectionDataElementPrototypeOfReceiverOptional() {
		return true;
	}

	/******************************************************************
	 * dbSetEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	private void dbSetEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// The owner link is not written from this side, so this call has no effect on the
		// database.
		dbSetEndToEndProtectionDataElementPrototypeOfReceiver(data_, DB_SAVE_BOTH);
	}

	// nothing is written here for this association
	private void dbSetEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype data_, int ref) throws TresosDBException {
	}

	// unsetting the owner deletes this entity
	private void dbUnsetEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype data_) throws TresosDBException {
		// As in the sender role, the recursive dbDelete finds the field already null and its inner
		// setter returns at the equality check.
		dbDelete();
	}

	/******************************************************************
	 * dbLoadEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	protected void dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(boolean recurse) {
		// Slot 4 is the class-wide loaded mark for the receiver owner.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 4)) {
					// An empty list of attributes: owners are built from their IDs alone.
					List<String> dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver = Arrays.asList(new String[] {});
					PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfReceiver");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfReceiver", accessor.createSelectIdsFromJoin("SWC_EndToEndProtectionDataElementPrototype", "ID", null, "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID", dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver.toArray(new String[dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver.size()])));
						List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionDataElementPrototype>>();
						EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver, recurse, referencedIds);
						// Cleared first, so an entity that is no receiver ends up with null.
						m_endToEndProtectionDataElementPrototypeOfReceiver = null;
						boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
						for (Pair<Long, IEndToEndProtectionDataElementPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
							// One full class load on the first unknown ID; owners still unknown
							// are skipped.
							if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
								dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false); // creates and loads all entities of this class at once
								isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
								other = (IEndToEndProtectionDataElementPrototype_dataElement) cache.getEntity(dbGetType(), id);
							}
							// Sets only the field, as there is no written flag for this link.
							if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
								((EndToEndProtectionDataElementPrototype_dataElement) other).m_endToEndProtectionDataElementPrototypeOfReceiver = referencedId.getLast();
							}
						}
						// Marked only after an error-free load.
						cache.setLoaded(dbGetType(), 4);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
				// Returns whether or not a load was needed, since nothing follows the lock block.
				return;
			}
		}
	}

	/******************************************************************
	 * dbSaveEndToEndProtectionDataElementPrototypeOfReceiver
	 ******************************************************************/
	protected void dbSaveEndToEndProtectionDataElementPrototypeOfReceiver(int ref) throws TresosDBException {
		// Calls the writer, which does nothing for this link.
		if (dbIsPersistent() && m_endToEndProtectionDataElementPrototypeOfReceiver != null) {
			dbSetEndToEndProtectionDataElementPrototypeOfReceiver(m_endToEndProtectionDataElementPrototypeOfReceiver, ref);
		}
	}

	// IModelElement implementation
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The interface types this entity can be placed under in the model.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionDataElementPrototype.class, IEndToEndProtectionSet.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// The sender owner wins over the receiver owner when both are set; each getter may first
		// load its association.
		IClassEntity parent;
		parent = (IClassEntity) getEndToEndProtectionDataElementPrototypeOfSender();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getEndToEndProtectionDataElementPrototypeOfReceiver();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		// Used by the owner setters to tell a root entity from an owned one.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A new unattached instance, the same as the no-argument constructor.
		return new EndToEndProtectionDataElementPrototype_dataElement();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this class have no name, so null is returned for any argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// This entity has no child roles.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// An empty, fixed list, as there are no child roles.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Returns an empty list for any name without checking it, unlike the other child methods.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// With no child roles, every name reaches the default branch and throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Every name throws, as there is no child role to remove from.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Every name throws, because no child role exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Every name throws, because no child role exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// Every name throws, because no child role exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Every name throws, because no child role exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		// Every name throws, because no child role exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Lists only the three outgoing references; the owner links are reported through
		// modelGetParent instead.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "portPrototype", "componentPrototype", "targetDataPrototype" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<IClassEntity> modelGetReferences() {
		// Order is port, then components in set order, then target; each getter loads and prunes
		// dangling values first.
		List<IClassEntity> results = new LinkedList();
		if (getPortPrototype() != null) {
			results.add((IClassEntity) getPortPrototype());
		}
		// The double cast widens the element type; the set holds component prototypes that are
		// expected to be class entities.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
		if (getTargetDataPrototype() != null) {
			results.add((IClassEntity) getTargetDataPrototype());
		}
		return results;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList();
		// An unknown name throws; a known single reference gives an empty or one-element list.
		switch (name) {
		case "portPrototype":
			if (getPortPrototype() != null) {
				results.add((IClassEntity) getPortPrototype());
			}
			break;
		case "componentPrototype":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
			break;
		case "targetDataPrototype":
			if (getTargetDataPrototype() != null) {
				results.add((IClassEntity) getTargetDataPrototype());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the three references can be split across files.
		switch (name) {
		case "portPrototype":
			return false;
		case "componentPrototype":
			return false;
		case "targetDataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All three references return true.
		switch (name) {
		case "portPrototype":
			return true;
		case "componentPrototype":
			return true;
		case "targetDataPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// No reference keeps an order, which is why sorting always throws.
		switch (name) {
		case "portPrototype":
			return false;
		case "componentPrototype":
			return false;
		case "targetDataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Every name throws: the known references are unordered and any other name is unknown.
		switch (name) {
		case "portPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "targetDataPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The argument must implement the reference's interface; port and target replace the
		// current value, while a component is added to the set.
		switch (name) {
		case "portPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype((IPortPrototype) ref);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			addComponentPrototype((IComponentPrototype) ref);
			break;
		case "targetDataPrototype":
			if (!(ref instanceof IDataElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			setTargetDataPrototype((IDataElementPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// For port and target the argument is only type-checked and the current value is cleared
		// whatever entity was passed, so passing a different port still clears the stored one.
		switch (name) {
		case "portPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype(null);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			removeComponentPrototype((IComponentPrototype) ref);
			break;
		case "targetDataPrototype":
			if (!(ref instanceof IDataElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			setTargetDataPrototype(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// componentPrototype is the only multi-valued reference.
		switch (name) {
		case "portPrototype":
			return true;
		case "componentPrototype":
			return false;
		case "targetDataPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface a reference accepts, the same one modelAddReference checks
		// against.
		switch (name) {
		case "portPrototype":
			return IPortPrototype.class;
		case "componentPrototype":
			return IComponentPrototype.class;
		case "targetDataPrototype":
			return IDataElementPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// This entity has no plain attributes.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Every name throws, as there are no attributes to read.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Every name throws, because no attribute exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Every name throws, because no attribute exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every name throws, because no attribute exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Every name throws, because no attribute exists.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; a null verifier or another type adds a
		// status entry when a status object is given and otherwise returns silently.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyEndToEndProtectionDataElementPrototype_dataElement(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement"));
			}
		}
	}

	// custom attribute management functionality

	/**
	 * Get the custom attribute definitions for the entity.
	 *
	 * @return a map of all attribute definitions of the entity
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and the fixed entity name, so all instances share
		// the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype_dataElement");
	}

	/**
	 * Get the custom attribute definition for the given name.
	 *
	 * @param attributeName
	 *            The name of the custom attribute
	 * @return The attribute definition specified by the name
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup keys as the map form, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype_dataElement", attributeName);
	}

}
