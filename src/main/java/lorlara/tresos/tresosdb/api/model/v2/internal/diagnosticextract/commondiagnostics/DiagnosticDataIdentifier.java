/*
 * Maps one diagnostic data identifier to a row of DIA2_DiagnosticCommonElement, which is told
 * apart from sibling types by a discriminator column. The row holds six scalar attributes, and the
 * identifier owns two kinds of children: a set of diagnostic parameters and at most one support
 * info byte. The static dbClassLoad methods run a select and build each instance by reflection
 * through the factory, registering it in the PersistentEntityCache, and dbLoad copies one result
 * row into the fields. dbSave inserts or updates the row, then links children by writing this
 * row's ID into a foreign key column of the child tables. Children are loaded lazily for all
 * cached identifiers at once, and the scalar setters write through by calling dbSave.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DiagnosticDataIdentifier extends AbstractDiagnosticAbstractDataIdentifier
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDataIdentifier, IConstants
				,IModelElementNames {

	/**
	 * Validity bits for the attributes declared here: 1L marks representsVin as set and 2L marks
	 * didSize. A cleared bit makes the getValid accessors throw, drops the attribute from the
	 * model attribute lists and makes dbSave write NULL. The other four attributes keep their
	 * validity in inherited state.
	 */
	private long m_validMask = 0L;
	
	/**
	 * Used by newInstance; the object gets a fresh random UUID but no short name and no database.
	 */
	protected DiagnosticDataIdentifier() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert.assertNotEmpty rejects a null or empty short name before anything is set, so a named
	 * identifier never exists without a name.
	 */
	public DiagnosticDataIdentifier(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers compare model
	 * types by interface.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticDataIdentifier.class;
	}

    /**
     * Type string the factory assigns to this class. Insert and update write it into the
     * discriminator column, and dbLoad refuses any row whose discriminator differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType( DiagnosticDataIdentifier.class );
    
    /**
     * Holds a value only while bit 1L of m_validMask is set; otherwise it keeps the last value but
     * is reported invalid.
     */
    protected boolean m_representsVin;
    
    /**
     * Holds a value only while bit 2L of m_validMask is set.
     */
    protected long m_didSize;

	/**
	 * Reflective entry point for dbClassLoadCreateClassDiagnosticDataIdentifier when no attribute
	 * list is given: it runs its own single-row query at once. A false result from dbLoad (row
	 * missing or wrong type) is ignored here and only shows up as a queued error; the constructor
	 * throws only when id is negative or tresosDB is null.
	 */
	@Deprecated
	public DiagnosticDataIdentifier( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective entry point used when the caller already has the row: dbLoad reads it from the
	 * current position of result, using attributes to find the columns.
	 */
	@Deprecated
	public DiagnosticDataIdentifier( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * The identity check stops repeated propagation when the same database is set twice. Only
	 * children already held in the fields are switched; a child set that was never loaded (still
	 * null) is not loaded here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		if( m_dataElements != null )
		{
			for( IDiagnosticParameter child : m_dataElements ) {
				((AbstractARObject)child).dbSetTresosDB( tresosDB );
			}
		}
		if( m_supportInfoByte != null )
		{
			((AbstractARObject)m_supportInfoByte).dbSetTresosDB( tresosDB );
		}
	}

	/**
	 * Loads every identifier row the id select returns and, when recurse is true, their referenced
	 * entities too. The statement is created once and then reused from the accessor under its
	 * name; rows whose discriminator maps to a type that is not an IDiagnosticDataIdentifier are
	 * skipped.
	 */
	public static LinkedHashSet<IDiagnosticDataIdentifier> dbClassLoadDiagnosticDataIdentifier( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDataIdentifier_selectIds");
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement(
				"DiagnosticDataIdentifier_selectIds",
				accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID",
						"DiagnosticCommonElement_Type", null ));
		return dbClassLoadDiagnosticDataIdentifier(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one identifier by row ID. A binding failure is queued and yields null, as does an ID
	 * with no matching row; otherwise the first (only) entity of the loaded set is returned.
	 */
	public static IDiagnosticDataIdentifier dbClassLoadDiagnosticDataIdentifier( TresosDB tresosDB, long id, boolean recurse )
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"DiagnosticDataIdentifier_selectClassById",
			accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID",
				"DiagnosticCommonElement_Type", null ) );
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticDataIdentifier> loadedClasses = dbClassLoadDiagnosticDataIdentifier(tresosDB, selectClassById, null, recurse);
		// An empty or null set means no row matched, so null is returned instead of throwing.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same load without collecting referring IDs.
	 */
	public static LinkedHashSet<IDiagnosticDataIdentifier> dbClassLoadDiagnosticDataIdentifier( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadDiagnosticDataIdentifier(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Shared row loop. The result set is read and closed while holding the accessor lock, and
	 * recursion into referenced entities runs only after that, so nested loads never start while
	 * this result set is open. When referingIds is given, each entity is paired with the value of
	 * the result's last column, which the child-loading callers select as the owner's foreign key.
	 * Query and SQL errors are queued and whatever was collected so far is returned, never null.
	 */
	public static LinkedHashSet<IDiagnosticDataIdentifier> dbClassLoadDiagnosticDataIdentifier( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticDataIdentifier>> referingIds) {
		LinkedHashSet<IDiagnosticDataIdentifier> classes = new LinkedHashSet<IDiagnosticDataIdentifier>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}
				if(result == null)
					return classes;

				// The column count is needed only to locate the last column; -1 marks it unused
				// when no pairs are wanted.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticDataIdentifier o = dbClassLoadCreateClassDiagnosticDataIdentifier(tresosDB, result, attributes);
					// Rows of another type come back as null and are skipped without an error.
					if(o == null)
						continue;
					
					// The cache returns the same instance for a repeated ID, so the set keeps one
					// entry per row.
					classes.add(o);
					
					if(referingIds != null) {
						referingIds.add( new Pair<Long, IDiagnosticDataIdentifier>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}
			
			// Referenced entities are loaded one level down for each entity; dbLoadReferenced
			// itself loads without further recursion.
			if( recurse ) {
				for( IDiagnosticDataIdentifier o : classes ) {
					( (IPersistentEntity)o ).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}
		return classes;
	}

	/**
	 * Same as the set loader but keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticDataIdentifier> dbClassLoadIdentifiableDiagnosticDataIdentifier( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadIdentifiableDiagnosticDataIdentifier(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Because the result is keyed by short name, a later row with the same short name replaces the
	 * earlier entity while the key keeps its first insertion position in the LinkedHashMap; the
	 * referingIds list still gets a pair for both rows.
	 */
	public static LinkedHashMap<String, IDiagnosticDataIdentifier> dbClassLoadIdentifiableDiagnosticDataIdentifier( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticDataIdentifier>> referingIds) {
		LinkedHashMap<String, IDiagnosticDataIdentifier> classes = new LinkedHashMap<String, IDiagnosticDataIdentifier>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}
				if(result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticDataIdentifier o = dbClassLoadCreateClassDiagnosticDataIdentifier(tresosDB, result, attributes);
					if(o == null)
						continue;
					
					classes.put( o.getShortName(), o);
					
					if(referingIds != null) {
						referingIds.add( new Pair<Long, IDiagnosticDataIdentifier>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}
			
			if( recurse ) {
				for( IDiagnosticDataIdentifier o : classes.values() ) {
					( (IPersistentEntity)o ).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}
		return classes;
	}

	/**
	 * Builds or reuses the entity for the current row: column 1 is the row ID and column 2 the
	 * discriminator. The cache is keyed by AbstractDiagnosticCommonElement with the ID, so an
	 * instance already cached under that key is returned as is and is not refreshed from this row.
	 * Reflection or constructor failures are wrapped in IllegalStateException; an SQL error is
	 * queued and yields null.
	 */
	private static IDiagnosticDataIdentifier dbClassLoadCreateClassDiagnosticDataIdentifier( TresosDB tresosDB,
			ResultSet result, List<String> attributes ) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2 );

			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			// Accepts the mapped class or any class implementing IDiagnosticDataIdentifier, so the
			// same loader can serve factory-registered subtypes.
			if(type == null || !IDiagnosticDataIdentifier.class.isAssignableFrom(type))
				return null;
			
			IDiagnosticDataIdentifier o = (IDiagnosticDataIdentifier) accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id);
			if(o == null) {
				try {
					// With no attribute list the constructor queries the row itself; with one it
					// reads the row the caller is positioned on.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = (IDiagnosticDataIdentifier) c.newInstance( tresosDB, id );
					} else {

						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IDiagnosticDataIdentifier) c.newInstance( tresosDB, id, result, attributes );
					}
					// Registered only after construction, so a load that recurses into this ID
					// while the constructor runs would not find it in the cache yet.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
				} catch( Exception e ) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}
		return null;
	}

	/**
	 * Runs its own query for this entity's row.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}

	/**
	 * Fills the scalar fields from a result row and returns true, or returns false after queuing
	 * an error. An ID below zero or a missing database throws instead, since there is no row to
	 * read. If either result or attributes is missing, both are replaced by a fresh single-row
	 * query with a fixed attribute list.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes )
			throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized( accessor ) {
			boolean ownQuery = false;
			// Both must be present to use the caller's row; a result without an attribute list
			// could not be mapped to columns.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticDataIdentifier_selectClassSingleAttributes");
				// The order of this array fixes the column positions read below, so it must match
				// the column order that createSelectRowById produces for it.
				String[] attrs = new String[] { "id_", "category", "uuid", "shortName", "representsVin", "didSize" };
				try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement(
							"DiagnosticDataIdentifier_selectClassSingleAttributes",
							accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID",
								"DiagnosticCommonElement_Type", attrs ) );
					attributes = Arrays.asList( attrs );
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single row; an empty result means the ID
					// is gone and nothing is changed.
					if( result == null || !result.next() )
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
			}

			try {
				String discriminator = result.getString( 2 );
				// Exact match only: a row stored for another type sharing the table is rejected
				// with INVALID_TYPE, even if that type is related.
				if(!DB_DISCRIMINATOR_VALUE.equals( discriminator )) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
							Long.toString( m_dbId )));
					return false;
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}
			
			try {
				// While this flag is set, the setters below reach dbSave, which returns at once on
				// m_dbLoop, so loading never writes the values it just read back to the database.
				m_dbLoop = true;

				// attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf( "id_" ) + 3;
				// Worked example with the fixed list: "id_" is at index 0 and so read from column
				// 3, and "didSize" at index 5 from column 8. A column whose metadata type is
				// Types.NULL marks the attribute invalid instead of reading it.
				if(result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setId(result.getLong( idx ));
				} else {
					setIdInvalid();
				}

				idx = attributes.indexOf( "category" ) + 3;
				if(result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setCategory(result.getString( idx ));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf( "uuid" ) + 3;
				if(result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setUuid(result.getString( idx ));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf( "shortName" ) + 3;
				if(result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setShortName(result.getString( idx ));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf( "representsVin" ) + 3;
				if(result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setRepresentsVin(result.getBoolean( idx ));
				} else {
					setRepresentsVinInvalid();
				}

				idx = attributes.indexOf( "didSize" ) + 3;
				if(result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setDidSize(result.getLong( idx ));
				} else {
					setDidSizeInvalid();
				}


				// Only a result set opened here is closed; a caller's result set stays open for
				// its own row loop.
				if( ownQuery )
					result.close();
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			} finally {
				// Reset in finally so an SQL error does not leave the entity unable to save.
				m_dbLoop = false;
			}
			// Runs only after a successful load; the inherited custom attribute state is dropped
			// at that point.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the parent package and both child kinds without recursion, so their own references are
	 * not followed.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadDataElement(false);
		dbLoadSupportInfoByte(false);
	}

	/**
	 * Does nothing for an object that is detached or not yet inserted; this is how setters avoid
	 * writing before the first real save. Passing null as the database makes the save below use
	 * m_tresosDB and skip its early return, so a persistent entity gets an update.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if( m_tresosDB != null && m_dbId >= 0)
			dbSave( null, DB_SAVE_BOTH  );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Three paths: a pure association pass when refs equals DB_SAVE_ASSOCIATIONS, an insert when
	 * the entity has no row yet, and an update otherwise. A transaction is opened only if none is
	 * active; the finally block rolls back a transaction opened here that was not committed, so
	 * every early return after a queued error discards partial writes of this call.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		if(m_dbLoop)
			return;
		// A persistent entity cannot be saved into a second database.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && this.m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one bit of DB_SAVE_BOTH.
		if( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Already persistent and given a database: only a pure reference pass (refs == DB_SAVE_ASSOCIATIONS) still
		// has work to do.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument reuses the current database; a non-null one attaches the entity to it,
		// before the parent check.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		IEntity parentEntity;
		parentEntity = (IEntity) modelGetParent( );
		// The parent package must be saved into the same database first; a root entity with no
		// parent skips this check.
		if(parentEntity != null) {
			if(parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			// The association pass needs an existing row, because children are linked by this
			// row's ID.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(this.m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveARPackage( DB_SAVE_ASSOCIATIONS);
	
				dbSaveDataElement( DB_SAVE_ASSOCIATIONS);
				dbSaveSupportInfoByte( DB_SAVE_ASSOCIATIONS);

			} else if(this.m_dbId < 0) {
				
				// Insert path. Parameter 1 is the discriminator and parameters 2 to 7 follow the
				// column order of the array below; invalid attributes are written as NULL with a
				// matching SQL type.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDataIdentifier_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticDataIdentifier_insertSingleAttributes",
								accessor.createInsertRow( "DIA2_DiagnosticCommonElement",
										"DiagnosticCommonElement_Type", new String[] {
		 										"id_", "category", "uuid", "shortName", "representsVin", "didSize" } ));
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isIdValid()) {
						insertSingleAttributes.setLong(2, getId() );
					} else {
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}
					if(isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory() );
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid() );
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(5, getShortName() );
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if(isRepresentsVinValid()) {
						insertSingleAttributes.setBoolean(6, getRepresentsVin() );
					} else {
						insertSingleAttributes.setNull(6, Types.BOOLEAN);
					}
					if(isDidSizeValid()) {
						insertSingleAttributes.setLong(7, getDidSize() );
					} else {
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}
					// Exactly one inserted row is expected; anything else is queued as a failure
					// and rolled back.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
								+ " to database" ));
						return;
					}
					
						// The generated ID must be known before children are linked, since
						// dbSetDataElement and dbSetSupportInfoByte write m_dbId into the child
						// rows and skip work while the entity is not persistent.
						this.m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}

				dbSaveCustomAttributes();
				
				// Cached under its new ID so later loads of the same row return this instance.
				accessor.getPersistentEntityCache().addEntity( this );

				// Children are first saved as entities and linked, so their rows exist before the
				// optional association pass below asks them to save their own references.
				dbSaveDataElement( DB_SAVE_ENTITY  );
				dbSaveSupportInfoByte( DB_SAVE_ENTITY  );
				
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

					dbSaveDataElement( DB_SAVE_ASSOCIATIONS );
					dbSaveSupportInfoByte( DB_SAVE_ASSOCIATIONS );
				}
			} else {
				// Update path: same parameters as the insert, plus parameter 8 for the row ID
				// matched by the update.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDataIdentifier_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticDataIdentifier_updateSingleAttributes",
							accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID",
							"DiagnosticCommonElement_Type", new String[] { "id_", "category", "uuid", "shortName",
									"representsVin", "didSize" } ));
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isIdValid()) {
						updateSingleAttributes.setLong(2, getId() );
					} else {
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory() );
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid() );
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(5, getShortName() );
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if(isRepresentsVinValid()) {
						updateSingleAttributes.setBoolean(6, getRepresentsVin() );
					} else {
						updateSingleAttributes.setNull(6, Types.BOOLEAN);
					}
					if(isDidSizeValid()) {
						updateSingleAttributes.setLong(7, getDidSize() );
					} else {
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}
					updateSingleAttributes.setLong(8, this.m_dbId );
					// A count other than one, for example a row deleted meanwhile, is queued and
					// the transaction opened here is rolled back.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId
								+ " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
			}
			// Commits only a transaction this call opened; an outer caller's transaction is left
			// for it to commit.
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			return;
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches both child kinds and the parent package, then deletes the custom attributes and the
	 * row, removes the entity from the cache and clears its database and ID. A failed row delete
	 * is only queued: the entity is still removed from the cache and detached afterwards.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if( !dbIsPersistent() )
			return;

		// Children are detached before the row goes, which sets their foreign key columns to NULL
		// while this ID still exists.
		unsetAllDataElement();
		unsetAllSupportInfoByte();

		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// Reached only while still persistent, so custom attributes are removed once.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDataIdentifier_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticDataIdentifier_removeSingleAttributes",
							accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}
			
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity ends detached with ID -1, so dbIsPersistent is false and a later dbSave with
		// a database inserts a new row.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance shares the one factory instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Null means not loaded yet; dbLoadDataElement replaces null with an empty set before any
	 * accessor uses it.
	 */
	private LinkedHashSet<IDiagnosticParameter> m_dataElements = null;
	/**
	 * Null means no support info byte; dbLoadSupportInfoByte sets it from the database for
	 * persistent entities.
	 */
	private IDiagnosticSupportInfoByte m_supportInfoByte = null;
	

	/**
	 * Sets the value and its validity bit, then writes through with dbSave, which does nothing
	 * until the entity has a row.
	 */
	@Override
	public synchronized void setRepresentsVin(boolean representsVin)
			throws TresosDBException {
		this.m_representsVin = representsVin;
		this.m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized boolean getRepresentsVin() {
		return this.m_representsVin;
	}

	/**
	 * Unlike getRepresentsVin, refuses to return a value whose bit is cleared instead of returning
	 * the stored default.
	 */
	@Override
	public synchronized boolean getValidRepresentsVin() throws TresosDBException {
		if( !isRepresentsVinValid() )
			throw newInvalidQueryException("RepresentsVin");
		return getRepresentsVin();
	}

	@Override
	public synchronized boolean isRepresentsVinValid() {
		return (this.m_validMask & 1L) == 1L;
	}

	@Override
	public synchronized boolean isRepresentsVinOptional() {
		return true;
	}

	/**
	 * Only the bit is cleared; the field keeps its old value, but the next save writes NULL.
	 */
	@Override
	public synchronized void setRepresentsVinInvalid() throws TresosDBException {
		this.m_validMask &= ~1L;
		dbSave();
	}
	
	@Override
	public synchronized void setDidSize(long didSize) throws TresosDBException {
		this.m_didSize = didSize;
		this.m_validMask |= 2L;
		dbSave();
	}

	@Override
	public synchronized long getDidSize() {
		return this.m_didSize;
	}

	/**
	 * Throws for an unset size instead of returning the field's default of 0.
	 */
	@Override
	public synchronized long getValidDidSize() throws TresosDBException {
		if( !isDidSizeValid() )
			throw newInvalidQueryException("DidSize");
		return getDidSize();
	}

	@Override
	public synchronized boolean isDidSizeValid() {
		return (this.m_validMask & 2L) == 2L;
	}

	@Override
	public synchronized boolean isDidSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setDidSizeInvalid() throws TresosDBException {
		this.m_validMask &= ~2L;
		dbSave();
	}


	/**
	 * Replaces the whole child set: each current child is removed through removeDataElement,
	 * iterating a copy because removal changes the set behind the returned view, then each given
	 * child is added. A null argument just clears the set.
	 */
	protected void setDataElements_(Set<IDiagnosticParameter> dataElements) {
		Set<? extends IDiagnosticParameter> entities = getDataElements();
		if(entities != null) {
			for(IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
				removeDataElement(entity);
			}
		}
		if(dataElements != null) {
			for(IDiagnosticParameter entity : dataElements) {
				addDataElement(entity);
			}
		}
	}
	/**
	 * The cast is unchecked, so callers rely on every child being a DiagnosticParameter.
	 */
	protected LinkedHashSet<DiagnosticParameter> getDataElements_( ) {
		dbLoadDataElement(false);
		Object result = m_dataElements;
		return (LinkedHashSet<DiagnosticParameter>)result;
	}
	
	/**
	 * A child already held is ignored. After the checks, this method does not put the child into
	 * m_dataElements itself; it hands over to the child's nonRecursiveSetDiagnosticDataIdentifier.
	 */
	@Override
	public void addDataElement( IDiagnosticParameter dataElement ) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement );
		dbLoadDataElement(false);
		if(m_dataElements.contains(dataElement))
			return;
		
		checkAddDataElement(dataElement);
		((DiagnosticParameter)dataElement).nonRecursiveSetDiagnosticDataIdentifier( this );
		
	}
	
	
	/**
	 * Adds without checks and without touching the child's back reference, then writes the foreign
	 * key if this entity is persistent; the short name cache is cleared because the set of named
	 * children changed.
	 */
	public void nonRecursiveAddDataElement(IDiagnosticParameter dataElement) throws TresosDBException {
		dbLoadDataElement(false);
		m_dataElements.add(dataElement);
		dbSetDataElement(dataElement);
		clearShortNameCache();
	}
		
	/**
	 * Rejects a child that is in a database but has no parent (a root), a child held by a
	 * different database, and, through the inherited short name check, an identifiable child whose
	 * name clashes with an existing child.
	 */
	private void checkAddDataElement(IDiagnosticParameter dataElement) throws TresosDBException
	{
		if(dataElement == null)
			return;
		IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
		if(dataElement.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if(dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != dataElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if (dataElement instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataElement);
	}

	/**
	 * Does nothing for a child not held. Otherwise it removes the child locally, tells the child
	 * to drop its back reference and clears the foreign key in the database.
	 */
	@Override
	public void removeDataElement( IDiagnosticParameter dataElement ) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement );
		dbLoadDataElement(false);
		if(m_dataElements.contains(dataElement))
		{
			m_dataElements.remove(dataElement);
			dataElement.setDiagnosticDataIdentifier( null );
			dbUnsetDataElement( dataElement );
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeDataElement but leaves the child's back reference alone.
	 */
	public void nonRecursiveRemoveDataElement(IDiagnosticParameter dataElement) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement );
		dbLoadDataElement(false);
		if(m_dataElements.contains(dataElement)) {
			m_dataElements.remove(dataElement);
			dbUnsetDataElement( dataElement );
			clearShortNameCache();
		}
	}

	/**
	 * Iterates a copy because the loop calls into the children, and the set is cleared in one step
	 * afterwards.
	 */
	protected void unsetAllDataElement() throws TresosDBException {
		dbLoadDataElement(false);
		if(m_dataElements == null)
			return;
		
		for(IDiagnosticParameter dataElement : new ArrayList<IDiagnosticParameter>(m_dataElements)) {
			dataElement.setDiagnosticDataIdentifier( null );
			dbUnsetDataElement( dataElement );
		}
		m_dataElements.clear();
		clearShortNameCache();
	}

	/**
	 * The returned view is read-only but live, so later adds and removals show through it.
	 */
	@Override
	public Set<? extends IDiagnosticParameter> getDataElements() throws TresosDBException {
		dbLoadDataElement(false);
		return Collections.unmodifiableSet(m_dataElements);
	}

	@Override
	public boolean isDataElementOptional() {
		return true;
	}

	private void dbSetDataElement( IDiagnosticParameter dataElement )
			throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH );
	}

	/**
	 * Children whose foreign key row already points at this identifier; it keeps the link UPDATE
	 * from repeating and lets dbUnsetDataElement clear only links written or loaded before.
	 */
	private HashSet<IDiagnosticParameter> m_dbIsSetDataElements =
			new HashSet<IDiagnosticParameter>( 4 );

	/**
	 * Works only once this identifier has a row. An unsaved child is saved first so it gets an ID;
	 * in an association pass the persistent child is saved again so it writes its own references.
	 * Then the child row's foreign key is set to this ID, once per child, with parameter 1 as the
	 * owner ID and parameter 2 as the child row ID.
	 */
	private void dbSetDataElement( IDiagnosticParameter dataElement, int ref )
			throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if(!dataElement.dbIsPersistent())
					( (IPersistentEntity) dataElement ).dbSave( m_tresosDB, ref );
				else if(ref == DB_SAVE_ASSOCIATIONS)
					( (IPersistentEntity) dataElement ).dbSave( m_tresosDB, ref );

				if( !m_dbIsSetDataElements.contains( dataElement ) ) {
					long otherId = dataElement.dbGetId();
					PreparedStatement query =
							accessor.getPreparedStatement( "DiagnosticDataIdentifier_dbSetDataElement" );
					try {
						if( query == null ) {
							query = accessor.createPreparedStatement( "DiagnosticDataIdentifier_dbSetDataElement",
									accessor.createUpdateRow(
											"DIA2_DiagnosticParameter",
											"ID",
											null,
											new String[] { "DiagnosticParameter_DiagnosticDataIdentifier_ID" } ) );
						}
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						// Recorded only after the update ran; on a queued error the next call
						// tries again.
						m_dbIsSetDataElements.add( dataElement );
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
				}
			}
		}
	}

	/**
	 * Sets the child's foreign key to NULL only when both sides have rows and a link was recorded.
	 * The child is dropped from the record in every case, so a later dbSetDataElement writes the
	 * link again.
	 */
	private void dbUnsetDataElement( IDiagnosticParameter dataElement ) {
		if( dbIsPersistent() && dataElement.dbIsPersistent() &&
				m_dbIsSetDataElements.contains( dataElement ) ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				long otherId = dataElement.dbGetId();
				// Reuses the statement registered by dbSetDataElement; only parameter 1 differs.
				PreparedStatement query =
						accessor.getPreparedStatement( "DiagnosticDataIdentifier_dbSetDataElement" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
								"DiagnosticDataIdentifier_dbSetDataElement",
								accessor.createUpdateRow(
										"DIA2_DiagnosticParameter",
										"ID",
										null,
										new String[] { "DiagnosticParameter_DiagnosticDataIdentifier_ID" } ) );
					}
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		m_dbIsSetDataElements.remove( dataElement );
	}

	/**
	 * Loads the parameters of all identifiers of this type in one query and hands each to its
	 * owner, then sets the cache's loaded flag 40 for the type so other instances skip the query.
	 * With recurse true and the flag set, this instance's set is dropped and the query runs again;
	 * with the flag set and recurse false it returns at once.
	 */
	protected void dbLoadDataElement( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				if( cache.isLoaded( dbGetType(), 40 )) {
					if(!recurse) {
						if(m_dataElements == null)
							m_dataElements = new LinkedHashSet<IDiagnosticParameter>();
						return;
					} else {
						m_dataElements = null;
					}
				}
			
				
				List<String> dbLoadAttributesDataElement = Arrays.asList( new String[] { "bitOffset", "parameterSize" } );
				PreparedStatement query =
					accessor.getPreparedStatement( "DiagnosticDataIdentifier_dbLoadDataElement" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
							"DiagnosticDataIdentifier_dbLoadDataElement",
							accessor.createSelectRow( 
									"DIA2_DiagnosticParameter",
									"ID",
									null,
									"DiagnosticParameter_DiagnosticDataIdentifier_ID", dbLoadAttributesDataElement.toArray( new String[ dbLoadAttributesDataElement.size() ] ) ) );
					}
					// Filled by the loader with pairs of owner ID and parameter, the owner ID
					// taken from the foreign key column selected last.
					List<Pair<Long, IDiagnosticParameter> > referencedIds = new ArrayList<Pair<Long, IDiagnosticParameter> >();
					DiagnosticParameter.dbClassLoadDiagnosticParameter( m_tresosDB, query,
							dbLoadAttributesDataElement, recurse, referencedIds );
					
					boolean isDbClassLoadDiagnosticDataIdentifier = false;
					for( Pair<Long, IDiagnosticParameter> referencedId : referencedIds ) {
						long id = referencedId.getFirst().longValue();
						IDiagnosticDataIdentifier other  = (IDiagnosticDataIdentifier) cache.getEntity( dbGetType(), id );
						// An owner missing from the cache triggers at most one bulk load of all
						// identifiers, after which the cache is asked again; a parameter whose
						// owner is still not found is skipped.
						if(other == null && !isDbClassLoadDiagnosticDataIdentifier) {
							dbClassLoadDiagnosticDataIdentifier(m_tresosDB, false );
							isDbClassLoadDiagnosticDataIdentifier = true;
							other = (IDiagnosticDataIdentifier) cache.getEntity( dbGetType(), id );
						}
						// Owners receive the parameter in both the child set and the link record,
						// so a later save does not rewrite a link that already exists in the
						// database.
						if(other instanceof DiagnosticDataIdentifier) {
							if(((DiagnosticDataIdentifier)other).m_dataElements == null)
								((DiagnosticDataIdentifier)other).m_dataElements = new LinkedHashSet<IDiagnosticParameter>();
							((DiagnosticDataIdentifier)other).m_dataElements.add( referencedId.getLast() );
							((DiagnosticDataIdentifier)other).m_dbIsSetDataElements.add( referencedId.getLast() );
						}
					}
					
					cache.setLoaded( dbGetType(), 40 );
					clearShortNameCache();
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Guarantees a non-null set even for an entity without a row or after a failed query,
		// because callers such as addDataElement use the set without a null check.
		synchronized( this ) {
			if(m_dataElements == null)
				m_dataElements = new LinkedHashSet<IDiagnosticParameter>();
		}
	}

	/**
	 * Works on the field as it is without loading from the database; a never-loaded set becomes
	 * empty, and nothing is linked in that case.
	 */
	protected void dbSaveDataElement( int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_dataElements != null ) {
				for( IDiagnosticParameter o : m_dataElements ) {
					dbSetDataElement( o, ref );
				}
			} else {
				m_dataElements = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}
	protected void setSupportInfoByte_(IDiagnosticSupportInfoByte supportInfoByte) {
		setSupportInfoByte(supportInfoByte);
	}
	protected DiagnosticSupportInfoByte getSupportInfoByte_( ) {
		 dbLoadSupportInfoByte(false);
		 return (DiagnosticSupportInfoByte)m_supportInfoByte;
	}
	
	/**
	 * Returns early when the argument equals the current byte; this also covers null on both
	 * sides, so the cast of m_supportInfoByte below never sees null. Clearing tells the current
	 * byte to drop its back reference, and setting tells the new byte to point here; either way
	 * the change reaches this object through the byte's call.
	 */
	@Override
	public void setSupportInfoByte( IDiagnosticSupportInfoByte supportInfoByte )
			throws TresosDBException {
		dbLoadSupportInfoByte(false);
		if(m_supportInfoByte == supportInfoByte)
			return;
		
		checkSetSupportInfoByte(supportInfoByte);
		if(supportInfoByte == null)
			((DiagnosticSupportInfoByte)m_supportInfoByte).nonRecursiveSetDiagnosticDataIdentifier(null);
		else
			((DiagnosticSupportInfoByte)supportInfoByte).nonRecursiveSetDiagnosticDataIdentifier( this );
		
	}

	/**
	 * Replaces the reference without checks or back reference changes and writes the foreign key
	 * for a non-null byte when this entity is persistent.
	 */
	public void nonRecursiveSetSupportInfoByte(IDiagnosticSupportInfoByte supportInfoByte) throws TresosDBException {
		dbLoadSupportInfoByte(false);
		if(m_supportInfoByte == supportInfoByte)
			return;
		m_supportInfoByte = supportInfoByte;
		if(m_supportInfoByte != null)
			dbSetSupportInfoByte(m_supportInfoByte);
		clearShortNameCache();
	}

	/**
	 * Same three rules as checkAddDataElement: no detached root from a database, no cross-database
	 * child and no short name clash.
	 */
	private void checkSetSupportInfoByte(IDiagnosticSupportInfoByte supportInfoByte)
			throws TresosDBException
	{
		if(supportInfoByte == null)
			return;

		IClassEntity parent = ((IClassEntity)supportInfoByte).modelGetParent();
		if(supportInfoByte.dbGetTresosDB() != null
				&& 
				(
					parent == null)
				)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if(dbGetTresosDB() != null && supportInfoByte.dbGetTresosDB() != null
				&& dbGetTresosDB() != supportInfoByte.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
		if (supportInfoByte instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)supportInfoByte);
	
	}

	/**
	 * Clearing goes through setSupportInfoByte so the current byte drops its back reference too.
	 */
	protected void unsetAllSupportInfoByte() throws TresosDBException {
		setSupportInfoByte(null);
	}

	@Override
	public IDiagnosticSupportInfoByte getSupportInfoByte() throws TresosDBException {
		dbLoadSupportInfoByte(false);
		return m_supportInfoByte;
	}

	@Override
	public IDiagnosticSupportInfoByte getValidSupportInfoByte() throws TresosDBException {
		if( !isSupportInfoByteValid() )
			throw newInvalidQueryException("SupportInfoByte");
		return getSupportInfoByte();
	}

	/**
	 * Validity here means presence, after a lazy load, unlike the bit mask used for the scalar
	 * attributes.
	 */
	@Override
	public boolean isSupportInfoByteValid() throws TresosDBException {
		dbLoadSupportInfoByte(false);
		return m_supportInfoByte != null;
	}

	@Override
	public boolean isSupportInfoByteOptional() {
		return true;
	}

	private void dbSetSupportInfoByte( IDiagnosticSupportInfoByte supportInfoByte )
			throws TresosDBException {
		dbSetSupportInfoByte(supportInfoByte, DB_SAVE_BOTH );
	}

	/**
	 * Like dbSetDataElement, but with no record of written links, so every call issues the foreign
	 * key UPDATE again.
	 */
	private void dbSetSupportInfoByte( IDiagnosticSupportInfoByte supportInfoByte, int ref )
			throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if(!supportInfoByte.dbIsPersistent())
					( (IPersistentEntity) supportInfoByte ).dbSave( m_tresosDB, ref );
				else if(ref == DB_SAVE_ASSOCIATIONS)
					( (IPersistentEntity) supportInfoByte ).dbSave( m_tresosDB, ref );

				long otherId = supportInfoByte.dbGetId();
				PreparedStatement query =
						accessor.getPreparedStatement( "DiagnosticDataIdentifier_dbSetSupportInfoByte" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement( "DiagnosticDataIdentifier_dbSetSupportInfoByte",
								accessor.createUpdateRow(
										"DIA2_DiagnosticSupportInfoByte",
										"ID",
										null,
										new String[] { "DiagnosticSupportInfoByte_DiagnosticDataIdentifier_ID" } ) );
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
	}

	/**
	 * Loads the support info bytes of all identifiers of this type in one query under the cache's
	 * loaded flag 41, unless the flag is set and recurse is false.
	 */
	protected void dbLoadSupportInfoByte( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				if( !recurse && cache.isLoaded( dbGetType(), 41 ) )
					return;
				
				List<String> dbLoadAttributesSupportInfoByte = Arrays.asList( new String[] { "position", "size" } );
				PreparedStatement query =
					accessor.getPreparedStatement( "DiagnosticDataIdentifier_dbLoadSupportInfoByte" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
							"DiagnosticDataIdentifier_dbLoadSupportInfoByte",
							accessor.createSelectRow( 
									"DIA2_DiagnosticSupportInfoByte",
									"ID",
									null,
									"DiagnosticSupportInfoByte_DiagnosticDataIdentifier_ID", dbLoadAttributesSupportInfoByte.toArray( new String[ dbLoadAttributesSupportInfoByte.size() ] ) ) );
					}
					List<Pair<Long, IDiagnosticSupportInfoByte> > referencedIds = new ArrayList<Pair<Long, IDiagnosticSupportInfoByte> >();
					DiagnosticSupportInfoByte.dbClassLoadDiagnosticSupportInfoByte( m_tresosDB, query,
							dbLoadAttributesSupportInfoByte, recurse, referencedIds );

					// This instance starts empty, so it ends with null when no row refers to it;
					// if several rows refer to the same owner, the last one read wins.
					m_supportInfoByte = null;
					boolean isDbClassLoadDiagnosticDataIdentifier = false;
					for( Pair<Long, IDiagnosticSupportInfoByte> referencedId : referencedIds ) {
						long id = referencedId.getFirst().longValue();
						IDiagnosticDataIdentifier other  = (IDiagnosticDataIdentifier) cache.getEntity( dbGetType(), id );
						// As with the parameters, at most one bulk load of identifiers is made to
						// find owners missing from the cache.
						if(other == null && !isDbClassLoadDiagnosticDataIdentifier) {
							dbClassLoadDiagnosticDataIdentifier(m_tresosDB, false );
							isDbClassLoadDiagnosticDataIdentifier = true;
							other = (IDiagnosticDataIdentifier) cache.getEntity( dbGetType(), id );
						}
						if(other instanceof DiagnosticDataIdentifier) {
							((DiagnosticDataIdentifier)other).m_supportInfoByte = referencedId.getLast();
						}
					}
					
					cache.setLoaded( dbGetType(), 41 );
					clearShortNameCache();
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
	}

	/**
	 * Links the current byte, if any, without loading it from the database first.
	 */
	protected void dbSaveSupportInfoByte( int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_supportInfoByte != null ) {
					dbSetSupportInfoByte( m_supportInfoByte, ref );
			}
		}
	}

	
	/**
	 * Types that may contain an identifier.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class} );
	}

	
	/**
	 * The parent comes only from getARPackage; no package means no parent and a root entity.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage( );
		if(parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticDataIdentifier( );
	}

	/**
	 * Tells which child role the given entity fills: a parameter counts only if its parent is this
	 * identifier, and the support byte only if it is the current one. Any other entity yields
	 * null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if(entity instanceof IDiagnosticParameter
				&& entity.modelGetParent() == this)
			return "dataElement";
		if(entity instanceof IDiagnosticSupportInfoByte
				&& getSupportInfoByte() == entity)
			return "supportInfoByte";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String>  modelChildNames = Arrays.asList(new String[] {
				 "dataElement" 
				, "supportInfoByte" 
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Parameters come first and the support byte last; both getters load lazily from the database.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		results.addAll(getDataElements_());

		IClassEntity supportInfoByte = (IClassEntity) getSupportInfoByte();
		if(supportInfoByte != null)
			results.add(supportInfoByte);
		
		return results;
	}

	/**
	 * TresosDBException is thrown here without a throws clause, so it is unchecked; an unknown
	 * child name raises it with CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "dataElement":
		{
			results.addAll(getDataElements_());
			break;
		}
		case "supportInfoByte":
		{
			IClassEntity supportInfoByte = (IClassEntity) getSupportInfoByte();
			if(supportInfoByte != null)
				results.add(supportInfoByte);
			break;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name );
		}
		return results;
	}

	/**
	 * Checks the child's type before the typed call; for "supportInfoByte" the given child
	 * replaces any current one.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "dataElement":
		{
			if(!(child instanceof IDiagnosticParameter))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
			addDataElement((IDiagnosticParameter) child);
			break;
		}
		case "supportInfoByte":
		{
			if(!(child instanceof IDiagnosticSupportInfoByte))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagnosticSupportInfoByte.class.getSimpleName());
			setSupportInfoByte((IDiagnosticSupportInfoByte) child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}

	/**
	 * For "supportInfoByte" the child is only type-checked; the current byte is cleared whichever
	 * byte was passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "dataElement":
		{
			if(!(child instanceof IDiagnosticParameter))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
			removeDataElement((IDiagnosticParameter) child);
			break;
		}
		case "supportInfoByte":
		{
			if(!(child instanceof IDiagnosticSupportInfoByte))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagnosticSupportInfoByte.class.getSimpleName());
			setSupportInfoByte(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}

	/**
	 * "dataElement" holds many children and "supportInfoByte" at most one.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "dataElement":
		{
			return false;
		}
		case "supportInfoByte":
		{
			return true;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name );
		}
	}

	/**
	 * Only the parameter set may be split.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "dataElement":
		{
			return true;
		}
		case "supportInfoByte":
		{
			return false;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name );
		}
	}

	/**
	 * Neither child kind has a defined order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "dataElement":
		{
			return false;
		}
		case "supportInfoByte":
		{
			return false;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name );
		}
	}

	/**
	 * Maps each child name to the interface a child must implement.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "dataElement":
		{
			return IDiagnosticParameter.class;
		}
		case "supportInfoByte":
		{
			return IDiagnosticSupportInfoByte.class;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name );
		}
	}
	
	/**
	 * This identifier has no association references, so the list is empty and every reference
	 * method below rejects any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * A new empty list each call, so callers may change it.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name );
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	/**
	 * Built on first use and shared by all instances, like the child names.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name );
		}
	}

	/**
	 * These are model names; the matching database column for "id" is "id_".
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"id" 
					, "category" 
					, "uuid" 
					, "shortName" 
					, "representsVin" 
					, "didSize" 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise, so callers
	 * can tell "unset" from a value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "id":
		{
			if(isIdValid())
				results.add( getId() );
			break;
		}
		case "category":
		{
			if(isCategoryValid())
				results.add( getCategory() );
			break;
		}
		case "uuid":
		{
			if(isUuidValid())
				results.add( getUuid() );
			break;
		}
		case "shortName":
		{
			if(isShortNameValid())
				results.add( getShortName() );
			break;
		}
		case "representsVin":
		{
			if(isRepresentsVinValid())
				results.add( getRepresentsVin() );
			break;
		}
		case "didSize":
		{
			if(isDidSizeValid())
				results.add( getDidSize() );
			break;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
		return results;
	}


	/**
	 * Values in the fixed name order, with invalid attributes left out. Example: with only
	 * category invalid the list has five entries and index 1 holds the UUID, so positions identify
	 * attributes only when all six are valid.
	 */
	public List<Object> modelGetAttributes( ) {
		List<Object> results = new LinkedList<Object>();
		if(isIdValid())
			results.add( getId() );
		if(isCategoryValid())
			results.add( getCategory() );
		if(isUuidValid())
			results.add( getUuid() );
		if(isShortNameValid())
			results.add( getShortName() );
		if(isRepresentsVinValid())
			results.add( getRepresentsVin() );
		if(isDidSizeValid())
			results.add( getDidSize() );
		return results;
	}


	/**
	 * The value is cast to the boxed type; a wrong type throws ClassCastException, and null for
	 * "id", "representsVin" or "didSize" throws NullPointerException on unboxing.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "id":
		{
			setId((Long)value);
			break;
		}
		case "category":
		{
			setCategory((String)value);
			break;
		}
		case "uuid":
		{
			setUuid((String)value);
			break;
		}
		case "shortName":
		{
			setShortName((String)value);
			break;
		}
		case "representsVin":
		{
			setRepresentsVin((Boolean)value);
			break;
		}
		case "didSize":
		{
			setDidSize((Long)value);
			break;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
	}

	/**
	 * The value argument is ignored; the named attribute is only marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "id":
		{
			setIdInvalid();
			break;
		}
		case "category":
		{
			setCategoryInvalid();
			break;
		}
		case "uuid":
		{
			setUuidInvalid();
			break;
		}
		case "shortName":
		{
			setShortNameInvalid();
			break;
		}
		case "representsVin":
		{
			setRepresentsVinInvalid();
			break;
		}
		case "didSize":
		{
			setDidSizeInvalid();
			break;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
	}

	/**
	 * Every attribute holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "id":
		{
			return true;
		}
		case "category":
		{
			return true;
		}
		case "uuid":
		{
			return true;
		}
		case "shortName":
		{
			return true;
		}
		case "representsVin":
		{
			return true;
		}
		case "didSize":
		{
			return true;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
	}

	/**
	 * Primitive classes are returned for the numeric and boolean attributes, while
	 * modelGetAttribute returns boxed values.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "id":
		{
			return long.class;
		}
		case "category":
		{
			return String.class;
		}
		case "uuid":
		{
			return String.class;
		}
		case "shortName":
		{
			return String.class;
		}
		case "representsVin":
		{
			return boolean.class;
		}
		case "didSize":
		{
			return long.class;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
	}

	/**
	 * With an AbstractVerifier the inherited checks run first, then this class's check, then, if
	 * recursive, every parameter and the support byte. A null or foreign verifier only adds a
	 * status entry, and with a null status nothing is reported at all.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticDataIdentifier(this, status);
			if(recursive) {
			for(IDiagnosticParameter child : getDataElements_())
			{
				child.verify(verifier, true, status);
			}
			if(getSupportInfoByte() != null) {
				getSupportInfoByte().verify(verifier, true, status);
			}
			}
		} else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataIdentifier" ));
			}
		} else if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataIdentifier" ));
		}
	}


	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * "DiagnosticDataIdentifier".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( 
				dbGetFactory().getModelType(), "DiagnosticDataIdentifier");
	}

	/**
	 * Same lookup for a single named attribute.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "DiagnosticDataIdentifier", attributeName );
	}


}
