/*
 * Stores one measurement-and-calibration group in the CMN2_McGroup table and exposes it through a
 * generic model interface of attributes, children and references. A group keeps three string
 * attributes in its own row. It owns up to two McGroupDataRefSet children, linked by a foreign key
 * in the child row, and references McFunction and other McGroup entities through REF2 link tables.
 * It also sits under one ARPackage. Relations load lazily: the first access runs one query that
 * fills that relation for every cached group, and a per-type flag in the PersistentEntityCache
 * stops further queries. Writes run synchronized on the shared DatabaseAccessor and report SQL
 * failures through queueError instead of throwing them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the in-memory state of one group plus the database handle m_tresosDB and row id m_dbId
 * from the base classes; a negative m_dbId makes dbSave insert instead of update. The m_dbLoop
 * flag is set only while dbLoad copies row values into the setters. While it is set, dbSave
 * returns at once and setShortName skips the package rename, so loading never writes back or
 * touches the parent.
 */
public class McGroup extends
		AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IMcGroup, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance to create a blank group; only the UUID is filled, with a random value,
	 * and the short name stays unset.
	 */
	protected McGroup() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The name is checked with Assert.assertNotEmpty before anything is set. A fresh group has no
	 * database and no package, so setShortName takes its direct path here without any parent
	 * rename.
	 */
	public McGroup(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() {
		return IMcGroup.class;
	}

	/**
	 * getClassType reports the public interface, while dbGetType reports the concrete class;
	 * dbGetType is the key for PersistentEntityCache entity lookups and for the per-relation load
	 * flags below.
	 */
	public Class<?> dbGetType() {
		return McGroup.class;
	}

	/**
	 * Builds a group for an existing row id and at once reads its three attributes with a query of
	 * its own; dbLoad throws if the id is negative or tresosDB is null.
	 * dbClassLoadCreateClassMcGroup uses this form when a row came without an attribute list.
	 */
	@Deprecated
	public McGroup(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Same as the id constructor but copies the attributes from the current row of result, whose
	 * columns must follow the attributes list as dbLoad describes. No extra query runs, and the
	 * result set stays open for the caller's row loop.
	 */
	@Deprecated
	public McGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * The identity check makes a repeated call with the same handle return at once. Only the two
	 * McGroupDataRefSet children follow the group to the new handle; mcFunction and subGroup
	 * targets are references and are not touched.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if(m_refMeasurementSet != null) {
			((AbstractARObject)m_refMeasurementSet).dbSetTresosDB(tresosDB);
		} 
		if(m_refCalprmSet != null) {
			((AbstractARObject)m_refCalprmSet).dbSetTresosDB(tresosDB);
		} 
	}
	
	/**
	 * Loads every group row of the database. The select is created once and then reused from the
	 * accessor under the name McGroup_selectIds. No attribute list is passed, so each group not
	 * yet cached is built by the id constructor, which runs one extra query for that group.
	 */
	public static LinkedHashSet<IMcGroup> dbClassLoadMcGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement st = accessor.getPreparedStatement("McGroup_selectIds");
		if(st == null) {
			st = accessor.createPreparedStatement(
				"McGroup_selectIds", 
					accessor.createSelectIds("CMN2_McGroup", "ID", null, null));
		}
		return dbClassLoadMcGroup(tresosDB, st, null, recurse);
	}
	
	/**
	 * Returns the group with the given id, or null when no row matches or the id cannot be bound.
	 * The statement is created anew on each call, not fetched from the accessor's named
	 * statements. A cached instance is returned as it is, without re-reading its row.
	 */
	public static IMcGroup dbClassLoadMcGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement st = accessor.createPreparedStatement(
			"McGroup_selectClassById", 
				accessor.createSelectRowById("CMN2_McGroup", "ID", null, null));
		try {
			st.setLong(1, id);
		}
		catch(SQLException e) {   
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}	
		LinkedHashSet<IMcGroup> result = dbClassLoadMcGroup(tresosDB, st, null, recurse);
		return (result != null && result.size() > 0)? result.iterator().next() : null;
	}
	
	public static LinkedHashSet<IMcGroup> dbClassLoadMcGroup(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadMcGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Turns each row into a group, reusing the cached instance for a known id, so the result can
	 * hold fewer entries than there were rows. With referingIds given, the query must carry the
	 * referring owner id in its last column, and one pair is added for each row, repeats included:
	 * rows (id 7, owner 3) and (id 7, owner 5) yield one group but the pairs (3, g7) and (5, g7).
	 * Failures are queued and the result filled so far is returned.
	 */
	public static LinkedHashSet<IMcGroup> dbClassLoadMcGroup(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMcGroup>> referingIds)
	{
		LinkedHashSet<IMcGroup> result = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				ResultSet rs = null;
				try {
					rs = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return result;
				}
				if(rs == null) {
					return result;
				}
				int colReferingId = (referingIds != null)? rs.getMetaData().getColumnCount() : -1;
				while(rs.next()) {
					IMcGroup o = dbClassLoadCreateClassMcGroup(tresosDB, rs, attributes);
					if(o == null) {
						continue;
					}
					result.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<>(new Long(rs.getLong(colReferingId)), o));
					}
				}
				rs.close();
			}
			// Recursion starts only after the row loop has closed its result set; each
			// dbLoadReferenced call then runs its own relation queries.
			if(recurse) {
				for (IMcGroup e : result) {
					((IPersistentEntity)e).dbLoadReferenced();
				}
			}
			return result;
		}
		catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return result;
		}
	}
	
	public static LinkedHashMap<String, IMcGroup> dbClassLoadIdentifiableMcGroup(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableMcGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same row handling as dbClassLoadMcGroup, but keyed by short name. A later row whose group
	 * has the same short name replaces the earlier value and keeps the key's first position in the
	 * LinkedHashMap. So two distinct groups named G leave only the second in the map, while
	 * referingIds still gets a pair for each.
	 */
	public static LinkedHashMap<String, IMcGroup> dbClassLoadIdentifiableMcGroup(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMcGroup>> referingIds)
	{
		LinkedHashMap<String, IMcGroup> result = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				ResultSet rs = null;
				try {
					rs = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return result;
				}
				if(rs == null) {
					return result;
				}
				int colReferingId = (referingIds != null)? rs.getMetaData().getColumnCount() : -1;
				while(rs.next()) {
					IMcGroup o = dbClassLoadCreateClassMcGroup(tresosDB, rs, attributes);
					if(o == null) {
						continue;
					}
					result.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<>(new Long(rs.getLong(colReferingId)), o));
					}
				}
				rs.close();
			}
			if(recurse) {
				for (IMcGroup e : result.values()) {
					((IPersistentEntity)e).dbLoadReferenced();
				}
			}
			return result;
		}
		catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return result;
		}
	}
	
	/**
	 * Column 1 of every row is the group ID. The cache is checked first, so each stored row maps
	 * to one Java object per accessor. A new object is added to the cache only after its
	 * attributes are filled, by its own query when attributes is null or from the current row
	 * otherwise.
	 */
	private static IMcGroup dbClassLoadCreateClassMcGroup(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			IMcGroup o = (IMcGroup)accessor.getPersistentEntityCache().getEntity(McGroup.class, id);
			if(o == null) {
				if(attributes == null) {
					o = new McGroup(tresosDB, id);
				}
				else {
					o = new McGroup(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the three attributes from a caller's row or, when none is given, from a query of its
	 * own that this method also closes. A column's position is the attribute's index in the list
	 * plus 2, because column 1 holds the ID. With the list category, uuid, shortName, category
	 * comes from column 2, uuid from 3 and shortName from 4. Returns false when no row exists or a
	 * query fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean closeRs = false;
			// Row and list must come together; if either is missing, both are replaced by this
			// method's own query and its fixed attribute list.
			if(result == null || attributes == null) {
				closeRs = true;
				PreparedStatement st = accessor.getPreparedStatement("McGroup_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_McGroup", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					st.setLong(1, m_dbId);
					result = accessor.executeQuery(st);
					// next() moves this method's own result to its single row; a caller's result
					// set must already stand on the row to read.
					if(result == null || !result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				// Marks the load, so the setters below neither save to the database nor rename the
				// group in its package.
				m_dbLoop = true;
				int idx;

				idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL leaves the attribute marked invalid
				// instead of set; the same test repeats for uuid and shortName.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				if(closeRs) {
					result.close();
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally{
				m_dbLoop = false;
			}
			// Cached custom attribute values are cleared after every successful load.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	/**
	 * Runs each of the five relation loaders once; with recurse false, a loader returns at once if
	 * any group has already loaded that relation for the whole type.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRefMeasurementSet(false);
		dbLoadMcFunction(false);
		dbLoadRefCalprmSet(false);
		dbLoadSubGroup(false);
		dbLoadARPackage(false);
	}

	/**
	 * Saves only a group that already has both a database and a row; a new group needs
	 * dbSave(TresosDB) for its first insert.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts the row when m_dbId is negative and updates it otherwise, inside the caller's open
	 * transaction or one this call owns. DB_SAVE_ASSOCIATIONS alone rewrites only the relations of
	 * a stored group. An insert also stores the two containment children as entities and, if refs
	 * has the DB_SAVE_ASSOCIATIONS bit, every relation. An update writes only the three
	 * attributes.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop) {
			return;
		}
		if(tresosDB != null && m_tresosDB != null && 
			tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A stored group saved again with an explicit database and any refs other than
		// DB_SAVE_ASSOCIATIONS is left unchanged; the containment helpers call dbSave this way on
		// their children.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent package must already belong to the same database, so a group cannot be stored
		// before its package.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// hasTransaction records whether this call owns the transaction. Only an owning call
		// commits, and the finally block rolls back an owned transaction still open, which covers
		// each early return and exception below.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			
				dbSaveRefMeasurementSet(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunction(DB_SAVE_ASSOCIATIONS);
				dbSaveRefCalprmSet(DB_SAVE_ASSOCIATIONS);
				dbSaveSubGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if(m_dbId < 0) {
					PreparedStatement st = accessor.getPreparedStatement("McGroup_insertSingleAttributes");
					try {
						if(st == null) {
							st = accessor.createPreparedStatement(
								"McGroup_insertSingleAttributes", accessor.createInsertRow("CMN2_McGroup", null,
									new String[] { "category", "uuid", "shortName" }));
						}
						if(isCategoryValid()) {
							st.setString(1, getCategory());
						}
						else {
							st.setNull(1, Types.VARCHAR);
						}

						if(isUuidValid()) {
							st.setString(2, getUuid());
						}
						else {
							st.setNull(2, Types.VARCHAR);
						}

						if(isShortNameValid()) {
							st.setString(3, getShortName());
						}
						else {
							st.setNull(3, Types.VARCHAR);
						}
				
						if(accessor.executeUpdate(st) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id the accessor reports for the new row becomes m_dbId; from here on
						// the relation helpers treat this group as stored.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Cache entry and child links come after the id is known, because each child
					// row records this group's id as its foreign key.
					accessor.getPersistentEntityCache().addEntity(this);
				
					dbSaveRefMeasurementSet(DB_SAVE_ENTITY);
					dbSaveRefCalprmSet(DB_SAVE_ENTITY);
				
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveRefMeasurementSet(DB_SAVE_ASSOCIATIONS);
						dbSaveMcFunction(DB_SAVE_ASSOCIATIONS);
						dbSaveRefCalprmSet(DB_SAVE_ASSOCIATIONS);
						dbSaveSubGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement st = accessor.getPreparedStatement("McGroup_updateSingleAttributes");
					try {
						if(st == null) {
							st = accessor.createPreparedStatement(
								"McGroup_updateSingleAttributes", 
									accessor.createUpdateRow("CMN2_McGroup", "ID", null,
										new String[] { "category", "uuid", "shortName" }));
						}

						if(isCategoryValid()) {
							st.setString(1, getCategory());
						}
						else {
							st.setNull(1, Types.VARCHAR);
						}

						if(isUuidValid()) {
							st.setString(2, getUuid());
						}
						else {
							st.setNull(2, Types.VARCHAR);
						}

						if(isShortNameValid()) {
							st.setString(3, getShortName());
						}
						else {
							st.setNull(3, Types.VARCHAR);
						}
				
						// Parameter 4 is the row id, after the three SET columns in the order
						// given to createUpdateRow; exactly one row must change or the update is
						// reported as failed and the owned transaction is rolled back.
						st.setLong(4, m_dbId);
						
						if(accessor.executeUpdate(st) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN2_McGroup"));
							return;
						}
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
						return;
					}
				}
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears every relation first. This deletes link rows, hands the clearing of each containment
	 * child to that child, and detaches the package. Then custom attributes and the group row are
	 * deleted, the cache entry dropped, and the object detached by nulling m_tresosDB and setting
	 * m_dbId to -1.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		unsetAllRefMeasurementSet();
		
		unsetAllRefCalprmSet();
		
		unsetAllMcFunction();
		
		unsetAllSubGroup();
		
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
	
			try {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_removeSingleAttributes");
				if(st == null) {
					st = accessor.createPreparedStatement(
						"McGroup_removeSingleAttributes", accessor.deleteRowById("CMN2_McGroup", "ID"));
				}
				st.setLong(1, m_dbId);
				// A failed row delete is queued but does not stop the commit, the cache removal or
				// the detach below.
				accessor.executeUpdate(st);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The two owned children, one for each containment role; each is null before the first load
	 * and when unset.
	 */
	private IMcGroupDataRefSet m_refMeasurementSet = null;
	
	/**
	 * Referenced functions; stays null until dbLoadMcFunction or dbSaveMcFunction creates it, and
	 * unsetAllMcFunction sets it back to null.
	 */
	private LinkedHashSet<IMcFunction> m_mcFunctions = null;
	
	private IMcGroupDataRefSet m_refCalprmSet = null;
	
	/**
	 * Referenced subgroups, kept under the same rules as m_mcFunctions.
	 */
	private LinkedHashSet<IMcGroup> m_subGroups = null;
	
	/**
	 * The owning package; assigned by nonRecursiveSetARPackage, or by dbLoadARPackage for every
	 * cached group at once.
	 */
	private IARPackage m_aRPackage = null;

	protected void setRefMeasurementSet_(IMcGroupDataRefSet refMeasurementSet) {
		setRefMeasurementSet(refMeasurementSet);
	}

	protected McGroupDataRefSet getRefMeasurementSet_() {
		dbLoadRefMeasurementSet(false);
		return (McGroupDataRefSet)m_refMeasurementSet;
	}

	/**
	 * Hands the link to the child side: this method never assigns m_refMeasurementSet itself. It
	 * calls nonRecursiveSetMcGroupOfRefMeasurementSet with null on the old child, or with this on
	 * the new child. Passing the current value returns early, and the checks run only for a
	 * non-null argument.
	 */
	public void setRefMeasurementSet(IMcGroupDataRefSet refMeasurementSet) throws TresosDBException {
		dbLoadRefMeasurementSet(false);
		if(m_refMeasurementSet == refMeasurementSet) {
			return;
		}
		checkSetRefMeasurementSet(refMeasurementSet);
		if(refMeasurementSet == null) {
				((McGroupDataRefSet)m_refMeasurementSet)
				.nonRecursiveSetMcGroupOfRefMeasurementSet(null);
		}
		else {
				((McGroupDataRefSet)refMeasurementSet)
				.nonRecursiveSetMcGroupOfRefMeasurementSet(this);
		}
	}

	/**
	 * Assigns the field and, for a stored group, writes the link into the child's row; a null
	 * argument clears only the field and writes nothing. The short-name cache is reset because the
	 * named children have changed.
	 */
	public void nonRecursiveSetRefMeasurementSet(IMcGroupDataRefSet refMeasurementSet) throws TresosDBException {
		dbLoadRefMeasurementSet(false);
		if(m_refMeasurementSet == refMeasurementSet) {
			return;
		}
		m_refMeasurementSet = refMeasurementSet;
		if(m_refMeasurementSet != null) {
			dbSetRefMeasurementSet(m_refMeasurementSet);
		}
		clearShortNameCache();
	}
	
	/**
	 * For a non-null child, refuses a stored child that has no parent, that is a root, and a child
	 * stored in a different database. For identifiable children it also applies whatever
	 * checkAddNewShortNameChild rejects.
	 */
	private void checkSetRefMeasurementSet(IMcGroupDataRefSet refMeasurementSet) throws TresosDBException {
		if(refMeasurementSet == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) refMeasurementSet).modelGetParent();
		if(refMeasurementSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null && refMeasurementSet.dbGetTresosDB() != null && dbGetTresosDB() != refMeasurementSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(refMeasurementSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)refMeasurementSet);
		}
		
	}
	
	protected void unsetAllRefMeasurementSet() throws TresosDBException {
		setRefMeasurementSet(null);
	}

	public IMcGroupDataRefSet getRefMeasurementSet() throws TresosDBException {
		dbLoadRefMeasurementSet(false);
		return m_refMeasurementSet;
	}
	
	/**
	 * Throws instead of returning null when the role is empty; getRefMeasurementSet is the
	 * optional read.
	 */
	public IMcGroupDataRefSet getValidRefMeasurementSet() throws TresosDBException {
		if(!isRefMeasurementSetValid()) {
			throw newInvalidQueryException("RefMeasurementSet");
		}
		return getRefMeasurementSet();
	}
	
	public boolean isRefMeasurementSetValid() throws TresosDBException {
		dbLoadRefMeasurementSet(false);
		return m_refMeasurementSet != null;
	}
	

	public boolean isRefMeasurementSetOptional() {
		return true;
	}

	private void dbSetRefMeasurementSet(IMcGroupDataRefSet refMeasurementSet) throws TresosDBException {
		dbSetRefMeasurementSet(refMeasurementSet, DB_SAVE_BOTH);
	}
	
	/**
	 * This reference is containment, so a child that is not yet persistent is saved on the spot. A
	 * persistent child is saved again only when ref == DB_SAVE_ASSOCIATIONS asks for its own references.
	 */
	private void dbSetRefMeasurementSet(IMcGroupDataRefSet refMeasurementSet, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) {
				if(!refMeasurementSet.dbIsPersistent()) {
					((IPersistentEntity)refMeasurementSet).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)refMeasurementSet).dbSave(m_tresosDB, ref);
				}
				// The child is saved before this point, so dbGetId returns its stored id.
				// Parameter 1 writes this group's id into the foreign-key column, and parameter 2
				// selects the child's row by ID.
				long otherId = refMeasurementSet.dbGetId();

				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbSetRefMeasurementSet");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbSetRefMeasurementSet", 
								accessor.createUpdateRow(
									"CMN2_McGroupDataRefSet", "ID", null,
									new String[] { "McGroupDataRefSet_McGroupOfRefMeasurementSet_ID" }));
					}

					st.setLong(1, m_dbId);
					st.setLong(2, otherId);
					
					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}	
	}
	
	/**
	 * Loads the refMeasurementSet role for all stored groups with one query that takes no
	 * parameter. Each McGroupDataRefSet row with a McGroupOfRefMeasurementSet_ID value comes back
	 * as a pair of owner id and child. Cache slot 0 of the group type records the load, so other
	 * groups skip the query unless recurse asks for a reload.
	 */
	protected void dbLoadRefMeasurementSet(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				final List<String> dbLoadAttributesRefMeasurementSet = Arrays.asList(new String[] {});
			
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbLoadRefMeasurementSet"); 
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbLoadRefMeasurementSet", accessor.createSelectRow("CMN2_McGroupDataRefSet", "ID", null, "McGroupDataRefSet_McGroupOfRefMeasurementSet_ID",
							dbLoadAttributesRefMeasurementSet.toArray(new String[dbLoadAttributesRefMeasurementSet.size()])));
					}
				
					List<Pair<Long, IMcGroupDataRefSet>> referencedIds = new ArrayList<>();
					McGroupDataRefSet.dbClassLoadMcGroupDataRefSet(
						m_tresosDB, st, dbLoadAttributesRefMeasurementSet, recurse, referencedIds);
				
					// Only this group is reset; another cached group keeps its previous child
					// unless a row names it. For rows (owner 12, set A) and (owner 40, set B),
					// with group 12 cached and 40 not, the miss on 40 loads every group once; then
					// 12 gets A and 40 gets B.
					m_refMeasurementSet = null;
					boolean isDbClassLoadMcGroup = false;
					for(Pair<Long, IMcGroupDataRefSet> p : referencedIds) {
						long id = (Long)p.getFirst();
						IMcGroup o = (IMcGroup)cache.getEntity(dbGetType(), id);
						// The flag allows at most one full group load per call; an owner still
						// missing after it is skipped.
						if(o == null && !isDbClassLoadMcGroup) {
							dbClassLoadMcGroup(m_tresosDB, false);
							isDbClassLoadMcGroup = true;
							o = (IMcGroup)cache.getEntity(dbGetType(), id);
							
						}
						if(o instanceof McGroup) {					
							((McGroup)o).m_refMeasurementSet = p.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Rewrites the child link of a stored group and passes ref on, so DB_SAVE_ASSOCIATIONS also
	 * saves the child's own relations.
	 */
	protected void dbSaveRefMeasurementSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_refMeasurementSet != null) {
				dbSetRefMeasurementSet(m_refMeasurementSet,ref);
			}
		}
	}

	/**
	 * Replaces all functions. The current set is copied before removal because getMcFunctions
	 * returns a view of m_mcFunctions, and removing while iterating that view would throw
	 * ConcurrentModificationException.
	 */
	protected void setMcFunctions_(Set<IMcFunction> mcFunctions) {
		Set<? extends IMcFunction> entities = getMcFunctions();
		if(entities != null) {
			for (IMcFunction e : new ArrayList<IMcFunction>(entities)) {
				removeMcFunction(e);
			}
		}
		if(mcFunctions != null) {
			for (IMcFunction e : mcFunctions) {
				addMcFunction(e);
			}
		}
	}

	/**
	 * Prunes the same way as getMcFunctions, but returns the internal set itself rather than a
	 * read-only view.
	 */
	protected LinkedHashSet<McFunction> getMcFunctions_() {
		dbLoadMcFunction(false);
		checkMcFunction();
		Object result = m_mcFunctions;
		return (LinkedHashSet<McFunction>)result;
	}

	/**
	 * The loader guarantees a non-null set, and a function already present is ignored. Otherwise
	 * it is added in memory first. For a stored group a link row is then inserted, which throws if
	 * the function itself is not stored, after the in-memory add has happened.
	 */
	public void addMcFunction(IMcFunction mcFunction) throws TresosDBException {
		Assert.assertNotNull("mcFunction", mcFunction);
		dbLoadMcFunction(false);
		if(m_mcFunctions.contains(mcFunction)) {
			return;
		}
		checkAddMcFunction(mcFunction);
		m_mcFunctions.add(mcFunction);
		dbSetMcFunction(mcFunction);
	}
		
	private void checkAddMcFunction(IMcFunction mcFunction) throws TresosDBException {
		if(dbGetTresosDB() != null && mcFunction.dbGetTresosDB() != null && dbGetTresosDB() != mcFunction.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the function in memory, and deletes the link row only if m_dbIsSetMcFunctions shows
	 * that one was written.
	 */
	public void removeMcFunction(IMcFunction mcFunction) throws TresosDBException {
		Assert.assertNotNull("mcFunction", mcFunction);
		dbLoadMcFunction(false);
		if(!m_mcFunctions.contains(mcFunction)) {
			return;
		}
		m_mcFunctions.remove(mcFunction);
		dbUnsetMcFunction(mcFunction);
	}
	
	/**
	 * The field is nulled first; then every link row of this group is deleted in one statement and
	 * the tracker entries of the old members are dropped. The next access yields an empty set.
	 */
	protected void unsetAllMcFunction() throws TresosDBException {
		Set<? extends IMcFunction> entities = m_mcFunctions;
		m_mcFunctions = null;
		dbUnsetMcFunction(entities);
	}

	public Set<? extends IMcFunction> getMcFunctions() throws TresosDBException {
		dbLoadMcFunction(false);
		checkMcFunction();
		return Collections.unmodifiableSet(m_mcFunctions);
	}
	
	/**
	 * For a stored group, drops members that are no longer stored. They leave the set and the
	 * tracker, and one statement deletes this group's link rows by an exclusion select against
	 * CMN2_McFunction.
	 */
	private void checkMcFunction() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IMcFunction> dangling = null;
			for (IMcFunction e : m_mcFunctions) {
				if(!e.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(e);
				}
			}
			if(dangling != null) {
				m_mcFunctions.removeAll(dangling);
				dbUnsetMcFunctions_Dangling(dangling);
			}
		}
	}

	public boolean isMcFunctionOptional() {
		return true;
	}
	
	private void dbSetMcFunction(IMcFunction mcFunction) throws TresosDBException {
		dbSetMcFunction(mcFunction, DB_SAVE_BOTH);
	}

	/**
	 * Functions that already have a row in REF2_McGroup_mcFunction for this group; it ensures a
	 * function is inserted at most once and deleted only when a row exists. Filled by
	 * dbSetMcFunction after a successful insert and by dbLoadMcFunction for every loaded pair.
	 */
	private java.util.HashSet<IMcFunction> m_dbIsSetMcFunctions = new java.util.HashSet<>(4);
	/**
	 * Unlike the containment roles, a referenced function is never saved from here: an unstored
	 * target raises CODE_STATE. Parameter 1 is this group's id, parameter 2 the function's.
	 */
	private void dbSetMcFunction(IMcFunction mcFunction, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) {
				if(!mcFunction.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"McGroup", "mcFunction", getNearestIdentifiableAsPath(), "IMcFunction"));
				}
				if(m_dbIsSetMcFunctions.contains(mcFunction)) {
					return;
				}
				
				long otherId = mcFunction.dbGetId();
				
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbSetMcFunction");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbSetMcFunction", 
								accessor.createInsertRow("REF2_McGroup_mcFunction", null,
									new String[] { "ID", "McGroup_McFunction_ID" }));
					}

					st.setLong(1, m_dbId);
					st.setLong(2, otherId);
					
					dbExecuteUpdate(st);
					m_dbIsSetMcFunctions.add(mcFunction);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * The tracker entry is dropped even when no row was deleted, as when either side is not
	 * stored.
	 */
	private void dbUnsetMcFunction(IMcFunction mcFunction) {
		if(dbIsPersistent() && mcFunction.dbIsPersistent() && m_dbIsSetMcFunctions.contains(mcFunction)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbUnSetMcFunction");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbUnSetMcFunction", 
								accessor.deleteRowById2(
									"REF2_McGroup_mcFunction", "ID", "McGroup_McFunction_ID"));
					}
					
					st.setLong(1, m_dbId);
					st.setLong(2, mcFunction.dbGetId());

					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
		m_dbIsSetMcFunctions.remove(mcFunction);
	}
	
	private void dbUnsetMcFunctions_Dangling(Set<IMcFunction> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbUnSetMcFunctions_Dangling");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbUnSetMcFunctions_Dangling", 
								accessor.deleteRowByExclusionSelect(
									"REF2_McGroup_mcFunction", "ID", "McGroup_McFunction_ID", 
									"CMN2_McFunction", "ID"));
					}
					
					st.setLong(1, m_dbId);

					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
		m_dbIsSetMcFunctions.removeAll(dangling);
	}
	
	/**
	 * Deletes all link rows of this group by its id alone; mcFunctions only names the tracker
	 * entries to drop and may be null.
	 */
	private void dbUnsetMcFunction(Set<? extends IMcFunction> mcFunctions) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbUnSetAllMcFunction");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbUnSetAllMcFunction", 
								accessor.deleteRowById(
									"REF2_McGroup_mcFunction", "ID"));
					}
					
					st.setLong(1, m_dbId);

					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
		if(mcFunctions != null) {
			for (IMcFunction e : mcFunctions) {
				m_dbIsSetMcFunctions.remove(e);
			}
		}
	}

	/**
	 * Batch loader for functions with cache slot 1. The join returns one row per link in
	 * REF2_McGroup_mcFunction, so a function linked from groups 3 and 5 arrives twice and is added
	 * to both sets and trackers. A recurse reload nulls only this group's set first; other groups
	 * receive the pairs into their existing sets, where repeats are ignored.
	 */
	protected void dbLoadMcFunction(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 1)) {
					if(!recurse) {
						if(m_mcFunctions == null) {
							m_mcFunctions = new LinkedHashSet<>();
						}
						return;
					}
					m_mcFunctions = null;
				}
				
				final List<String> dbLoadAttributesMcFunction = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbLoadMcFunction");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbLoadMcFunction",
								accessor.createSelectIdsFromJoin(
									"CMN2_McFunction", "ID", null, 
									"REF2_McGroup_mcFunction", "ID", "McGroup_McFunction_ID", 
									dbLoadAttributesMcFunction.toArray(new String[dbLoadAttributesMcFunction.size()])));
					}
	
					List<Pair<Long,IMcFunction>> referencedIds = new ArrayList<>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, st, dbLoadAttributesMcFunction, recurse, referencedIds);
					boolean isDbClassLoadMcGroup = false;
					for(Pair<Long, IMcFunction> p : referencedIds) {
						long id = (Long)p.getFirst();
						IMcGroup o = (IMcGroup)cache.getEntity(dbGetType(), id);
						if(o == null && !isDbClassLoadMcGroup) {
							dbClassLoadMcGroup(m_tresosDB, false);
							isDbClassLoadMcGroup = true;
							o = (IMcGroup)cache.getEntity(dbGetType(), id);
							
						}
						if(o != null) {					
							if(((McGroup)o).m_mcFunctions == null) {
								((McGroup)o).m_mcFunctions = new LinkedHashSet<>();
							}
							
							((McGroup)o).m_mcFunctions.add(p.getLast());
							((McGroup)o).m_dbIsSetMcFunctions.add(p.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Every path, including a group that is not stored and a failed query, ends with a
		// non-null set, which addMcFunction and removeMcFunction rely on.
		if(m_mcFunctions == null) {
			m_mcFunctions = new LinkedHashSet<>();
		}
	}
	
	/**
	 * Inserts a link row for each member not yet tracked; an unstored member makes dbSetMcFunction
	 * throw and ends the loop.
	 */
	protected void dbSaveMcFunction(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_mcFunctions != null) {
				for (IMcFunction o : m_mcFunctions) {
					dbSetMcFunction(o, ref);
				}
			}
			else {
				m_mcFunctions = new LinkedHashSet<>();
			}
		}
	}

	protected void setRefCalprmSet_(IMcGroupDataRefSet refCalprmSet) {
		setRefCalprmSet(refCalprmSet);
	}

	protected McGroupDataRefSet getRefCalprmSet_() {
		dbLoadRefCalprmSet(false);
		return (McGroupDataRefSet)m_refCalprmSet;
	}

	/**
	 * Mirrors setRefMeasurementSet for the refCalprmSet role. The old or new child gets
	 * nonRecursiveSetMcGroupOfRefCalprmSet, and this method never assigns m_refCalprmSet itself.
	 */
	public void setRefCalprmSet(IMcGroupDataRefSet refCalprmSet) throws TresosDBException {
		dbLoadRefCalprmSet(false);
		if(m_refCalprmSet == refCalprmSet) {
			return;
		}
		checkSetRefCalprmSet(refCalprmSet);
		if(refCalprmSet == null) {
				((McGroupDataRefSet)m_refCalprmSet)
				.nonRecursiveSetMcGroupOfRefCalprmSet(null);
		}
		else {
				((McGroupDataRefSet)refCalprmSet)
				.nonRecursiveSetMcGroupOfRefCalprmSet(this);
		}
	}

	/**
	 * Assigns the field and, for a stored group and a non-null child, writes the link into the
	 * child's row; null clears only the field.
	 */
	public void nonRecursiveSetRefCalprmSet(IMcGroupDataRefSet refCalprmSet) throws TresosDBException {
		dbLoadRefCalprmSet(false);
		if(m_refCalprmSet == refCalprmSet) {
			return;
		}
		m_refCalprmSet = refCalprmSet;
		if(m_refCalprmSet != null) {
			dbSetRefCalprmSet(m_refCalprmSet);
		}
		clearShortNameCache();
	}
	
	private void checkSetRefCalprmSet(IMcGroupDataRefSet refCalprmSet) throws TresosDBException {
		if(refCalprmSet == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) refCalprmSet).modelGetParent();
		if(refCalprmSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null && refCalprmSet.dbGetTresosDB() != null && dbGetTresosDB() != refCalprmSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(refCalprmSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)refCalprmSet);
		}
		
	}
	
	protected void unsetAllRefCalprmSet() throws TresosDBException {
		setRefCalprmSet(null);
	}

	public IMcGroupDataRefSet getRefCalprmSet() throws TresosDBException {
		dbLoadRefCalprmSet(false);
		return m_refCalprmSet;
	}
	
	public IMcGroupDataRefSet getValidRefCalprmSet() throws TresosDBException {
		if(!isRefCalprmSetValid()) {
			throw newInvalidQueryException("RefCalprmSet");
		}
		return getRefCalprmSet();
	}
	
	public boolean isRefCalprmSetValid() throws TresosDBException {
		dbLoadRefCalprmSet(false);
		return m_refCalprmSet != null;
	}
	

	public boolean isRefCalprmSetOptional() {
		return true;
	}

	private void dbSetRefCalprmSet(IMcGroupDataRefSet refCalprmSet) throws TresosDBException {
		dbSetRefCalprmSet(refCalprmSet, DB_SAVE_BOTH);
	}
	
	/**
	 * Containment write for the refCalprmSet role. An unstored child is saved first, and a stored
	 * one only for DB_SAVE_ASSOCIATIONS. Then the child row's McGroupOfRefCalprmSet_ID column is
	 * set to this group's id.
	 */
	private void dbSetRefCalprmSet(IMcGroupDataRefSet refCalprmSet, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) {
				if(!refCalprmSet.dbIsPersistent()) {
					((IPersistentEntity)refCalprmSet).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)refCalprmSet).dbSave(m_tresosDB, ref);
				}
				long otherId = refCalprmSet.dbGetId();

				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbSetRefCalprmSet");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbSetRefCalprmSet", 
								accessor.createUpdateRow(
									"CMN2_McGroupDataRefSet", "ID", null,
									new String[] { "McGroupDataRefSet_McGroupOfRefCalprmSet_ID" }));
					}

					st.setLong(1, m_dbId);
					st.setLong(2, otherId);
					
					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}	
	}
	
	/**
	 * Batch loader for the refCalprmSet role using cache slot 2. Pairs from every data ref set row
	 * with a McGroupOfRefCalprmSet_ID value are spread over the cached groups as in
	 * dbLoadRefMeasurementSet.
	 */
	protected void dbLoadRefCalprmSet(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				final List<String> dbLoadAttributesRefCalprmSet = Arrays.asList(new String[] {});
			
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbLoadRefCalprmSet"); 
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbLoadRefCalprmSet", accessor.createSelectRow("CMN2_McGroupDataRefSet", "ID", null, "McGroupDataRefSet_McGroupOfRefCalprmSet_ID",
							dbLoadAttributesRefCalprmSet.toArray(new String[dbLoadAttributesRefCalprmSet.size()])));
					}
				
					List<Pair<Long, IMcGroupDataRefSet>> referencedIds = new ArrayList<>();
					McGroupDataRefSet.dbClassLoadMcGroupDataRefSet(
						m_tresosDB, st, dbLoadAttributesRefCalprmSet, recurse, referencedIds);
				
					m_refCalprmSet = null;
					boolean isDbClassLoadMcGroup = false;
					for(Pair<Long, IMcGroupDataRefSet> p : referencedIds) {
						long id = (Long)p.getFirst();
						IMcGroup o = (IMcGroup)cache.getEntity(dbGetType(), id);
						if(o == null && !isDbClassLoadMcGroup) {
							dbClassLoadMcGroup(m_tresosDB, false);
							isDbClassLoadMcGroup = true;
							o = (IMcGroup)cache.getEntity(dbGetType(), id);
							
						}
						if(o instanceof McGroup) {					
							((McGroup)o).m_refCalprmSet = p.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Rewrites the refCalprmSet link of a stored group with the given ref bits.
	 */
	protected void dbSaveRefCalprmSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_refCalprmSet != null) {
				dbSetRefCalprmSet(m_refCalprmSet,ref);
			}
		}
	}

	/**
	 * Replaces all subgroups as setMcFunctions_ does, copying the current view before removing
	 * from it.
	 */
	protected void setSubGroups_(Set<IMcGroup> subGroups) {
		Set<? extends IMcGroup> entities = getSubGroups();
		if(entities != null) {
			for (IMcGroup e : new ArrayList<IMcGroup>(entities)) {
				removeSubGroup(e);
			}
		}
		if(subGroups != null) {
			for (IMcGroup e : subGroups) {
				addSubGroup(e);
			}
		}
	}

	protected LinkedHashSet<McGroup> getSubGroups_() {
		dbLoadSubGroup(false);
		checkSubGroup();
		Object result = m_subGroups;
		return (LinkedHashSet<McGroup>)result;
	}

	/**
	 * A subgroup already present is ignored. The only check is that both sides use the same
	 * database. For a stored group the subgroup must be stored too, or dbSetSubGroup throws after
	 * the in-memory add.
	 */
	public void addSubGroup(IMcGroup subGroup) throws TresosDBException {
		Assert.assertNotNull("subGroup", subGroup);
		dbLoadSubGroup(false);
		if(m_subGroups.contains(subGroup)) {
			return;
		}
		checkAddSubGroup(subGroup);
		m_subGroups.add(subGroup);
		dbSetSubGroup(subGroup);
	}
		
	private void checkAddSubGroup(IMcGroup subGroup) throws TresosDBException {
		if(dbGetTresosDB() != null && subGroup.dbGetTresosDB() != null && dbGetTresosDB() != subGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	public void removeSubGroup(IMcGroup subGroup) throws TresosDBException {
		Assert.assertNotNull("subGroup", subGroup);
		dbLoadSubGroup(false);
		if(!m_subGroups.contains(subGroup)) {
			return;
		}
		m_subGroups.remove(subGroup);
		dbUnsetSubGroup(subGroup);
	}
	
	protected void unsetAllSubGroup() throws TresosDBException {
		Set<? extends IMcGroup> entities = m_subGroups;
		m_subGroups = null;
		dbUnsetSubGroup(entities);
	}

	public Set<? extends IMcGroup> getSubGroups() throws TresosDBException {
		dbLoadSubGroup(false);
		checkSubGroup();
		return Collections.unmodifiableSet(m_subGroups);
	}
	
	/**
	 * Prunes subgroups that are no longer stored, as checkMcFunction does, with CMN2_McGroup as
	 * the exclusion table.
	 */
	private void checkSubGroup() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IMcGroup> dangling = null;
			for (IMcGroup e : m_subGroups) {
				if(!e.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(e);
				}
			}
			if(dangling != null) {
				m_subGroups.removeAll(dangling);
				dbUnsetSubGroups_Dangling(dangling);
			}
		}
	}

	public boolean isSubGroupOptional() {
		return true;
	}
	
	private void dbSetSubGroup(IMcGroup subGroup) throws TresosDBException {
		dbSetSubGroup(subGroup, DB_SAVE_BOTH);
	}

	/**
	 * Subgroups that already have a row in REF2_McGroup_subGroup for this group; it plays the same
	 * part as m_dbIsSetMcFunctions.
	 */
	private java.util.HashSet<IMcGroup> m_dbIsSetSubGroups = new java.util.HashSet<>(4);
	/**
	 * Inserts one link row with this group's id as owner and the subgroup's id as target; an
	 * unstored subgroup raises CODE_STATE.
	 */
	private void dbSetSubGroup(IMcGroup subGroup, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) {
				if(!subGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"McGroup", "subGroup", getNearestIdentifiableAsPath(), "IMcGroup"));
				}
				if(m_dbIsSetSubGroups.contains(subGroup)) {
					return;
				}
				
				long otherId = subGroup.dbGetId();
				
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbSetSubGroup");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbSetSubGroup", 
								accessor.createInsertRow("REF2_McGroup_subGroup", null,
									new String[] { "ID", "McGroup_SubGroup_ID" }));
					}

					st.setLong(1, m_dbId);
					st.setLong(2, otherId);
					
					dbExecuteUpdate(st);
					m_dbIsSetSubGroups.add(subGroup);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetSubGroup(IMcGroup subGroup) {
		if(dbIsPersistent() && subGroup.dbIsPersistent() && m_dbIsSetSubGroups.contains(subGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbUnSetSubGroup");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbUnSetSubGroup", 
								accessor.deleteRowById2(
									"REF2_McGroup_subGroup", "ID", "McGroup_SubGroup_ID"));
					}
					
					st.setLong(1, m_dbId);
					st.setLong(2, subGroup.dbGetId());

					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
		m_dbIsSetSubGroups.remove(subGroup);
	}
	
	private void dbUnsetSubGroups_Dangling(Set<IMcGroup> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbUnSetSubGroups_Dangling");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbUnSetSubGroups_Dangling", 
								accessor.deleteRowByExclusionSelect(
									"REF2_McGroup_subGroup", "ID", "McGroup_SubGroup_ID", 
									"CMN2_McGroup", "ID"));
					}
					
					st.setLong(1, m_dbId);

					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
		m_dbIsSetSubGroups.removeAll(dangling);
	}
	
	/**
	 * Deletes, in one statement, the subgroup link rows whose ID column is this group's id; rows
	 * where this group is another group's target are not part of it.
	 */
	private void dbUnsetSubGroup(Set<? extends IMcGroup> subGroups) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbUnSetAllSubGroup");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbUnSetAllSubGroup", 
								accessor.deleteRowById(
									"REF2_McGroup_subGroup", "ID"));
					}
					
					st.setLong(1, m_dbId);

					dbExecuteUpdate(st);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
				}
			}
		}
		if(subGroups != null) {
			for (IMcGroup e : subGroups) {
				m_dbIsSetSubGroups.remove(e);
			}
		}
	}

	/**
	 * Batch loader for subgroups with cache slot 3. Owner and target are both McGroup, so
	 * dbClassLoadMcGroup serves twice. It first builds the targets from the join rows with their
	 * attributes. Then, if an owner id is not cached, it loads every group once.
	 */
	protected void dbLoadSubGroup(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 3)) {
					if(!recurse) {
						if(m_subGroups == null) {
							m_subGroups = new LinkedHashSet<>();
						}
						return;
					}
					m_subGroups = null;
				}
				
				final List<String> dbLoadAttributesSubGroup = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbLoadSubGroup");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbLoadSubGroup",
								accessor.createSelectIdsFromJoin(
									"CMN2_McGroup", "ID", null, 
									"REF2_McGroup_subGroup", "ID", "McGroup_SubGroup_ID", 
									dbLoadAttributesSubGroup.toArray(new String[dbLoadAttributesSubGroup.size()])));
					}
	
					List<Pair<Long,IMcGroup>> referencedIds = new ArrayList<>();
					// Each pair holds the owning group's id first and the target subgroup second.
					dbClassLoadMcGroup(m_tresosDB, st, dbLoadAttributesSubGroup, recurse, referencedIds);
					boolean isDbClassLoadMcGroup = false;
					for(Pair<Long, IMcGroup> p : referencedIds) {
						long id = (Long)p.getFirst();
						IMcGroup o = (IMcGroup)cache.getEntity(dbGetType(), id);
						if(o == null && !isDbClassLoadMcGroup) {
							dbClassLoadMcGroup(m_tresosDB, false);
							isDbClassLoadMcGroup = true;
							o = (IMcGroup)cache.getEntity(dbGetType(), id);
							
						}
						if(o != null) {					
							if(((McGroup)o).m_subGroups == null) {
								((McGroup)o).m_subGroups = new LinkedHashSet<>();
							}
							
							((McGroup)o).m_subGroups.add(p.getLast());
							((McGroup)o).m_dbIsSetSubGroups.add(p.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		if(m_subGroups == null) {
			m_subGroups = new LinkedHashSet<>();
		}
	}
	
	protected void dbSaveSubGroup(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_subGroups != null) {
				for (IMcGroup o : m_subGroups) {
					dbSetSubGroup(o, ref);
				}
			}
			else {
				m_subGroups = new LinkedHashSet<>();
			}
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/**
	 * After the checks the change goes straight to nonRecursiveSetARPackage, which updates both
	 * this field and the package side.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);

	}

	/**
	 * Detaches from the old package first through nonRecursiveRemoveMcGroup. Then it either
	 * deletes this group, when the new package is null, or joins the new package. Setting null is
	 * therefore a delete: dbUnsetARPackage calls dbDelete, and dbSetTresosDB(null) follows.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		if(old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveMcGroup(this);
		}
		if(aRPackage == null) {
			// Cleared before dbUnsetARPackage runs, since the load at the top of this method has
			// already happened. Its dbDelete calls unsetAllARPackage, and setARPackage(null) then
			// finds the field null and returns instead of coming back here.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if(m_aRPackage != null) {
			if(m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddMcGroup(this);
			}
			// The group adopts the package's database handle, and dbSetTresosDB passes it on to
			// both containment children.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	
	/**
	 * A null package passes, because it means removal. Otherwise the method refuses a group that
	 * has a database but no parent, and a package from another database.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if(aRPackage == null) {
			return;
		}
		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	public IARPackage getValidARPackage() throws TresosDBException {
		if(!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}
	
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}
	

	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		
	}	
	
	/**
	 * Losing the package deletes the group's rows; the old package argument is not used.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}
	
	/**
	 * Batch loader for the owning package with cache slot 4. The join links CMN2_ARPackage rows to
	 * CMN2_McGroup rows through the ARPackage_McGroup_ID column. Its pairs of group id and package
	 * are assigned to cached groups as in the other single-valued loaders.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}
				final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			
				PreparedStatement st = accessor.getPreparedStatement("McGroup_dbLoadARPackage");
				try {
					if(st == null) {
						st = accessor.createPreparedStatement(
							"McGroup_dbLoadARPackage",
								accessor.createSelectIdsFromJoin(
									"CMN2_ARPackage", "ID", null, 
									"CMN2_McGroup", "ID", "ARPackage_McGroup_ID", 
									dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
	
					List<Pair<Long,IARPackage>> referencedIds = new ArrayList<>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, st, dbLoadAttributesARPackage, recurse, referencedIds);
					m_aRPackage = null;
					boolean isDbClassLoadMcGroup = false;
					for(Pair<Long, IARPackage> p : referencedIds) {
						long id = (Long)p.getFirst();
						IMcGroup o = (IMcGroup)cache.getEntity(dbGetType(), id);
						if(o == null && !isDbClassLoadMcGroup) {
							dbClassLoadMcGroup(m_tresosDB, false);
							isDbClassLoadMcGroup = true;
							o = (IMcGroup)cache.getEntity(dbGetType(), id);
							
						}
						if(o instanceof McGroup) {					
							((McGroup)o).m_aRPackage = p.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}
	
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_aRPackage != null) {
				dbSetARPackage(m_aRPackage,ref);
			}
		}
	}
	
	/**
	 * Lists the entity types a group may sit under; modelGetParent below resolves only the package
	 * link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class
			);	
	}
	
	/**
	 * Reading the parent goes through getARPackage, so it may start the package batch load.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity entity = (IClassEntity)getARPackage();
		if(entity != null) {
			return entity;
		} 
		return null;		
	}

	public boolean modelHasParent() { return modelGetParent() != null; }

	public IClassEntity newInstance() {
		return new McGroup();
	}

	/**
	 * Finds a child's role by object identity, checking refMeasurementSet before refCalprmSet; any
	 * other entity, including a referenced function or subgroup, gives null.
	 */
	public String modelGetName(IClassEntity entity) {
		if(entity instanceof IMcGroupDataRefSet) {
			if(getRefMeasurementSet() == entity) {
				return "refMeasurementSet";
			}
		}
		if(entity instanceof IMcGroupDataRefSet) {
			if(getRefCalprmSet() == entity) {
				return "refCalprmSet";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	/**
	 * Built on the first call and shared by every instance; callers cannot modify the list.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(
				"refMeasurementSet", "refCalprmSet"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Child order is fixed: refMeasurementSet, then refCalprmSet. Unset roles are left out, so the
	 * list holds zero to two entries.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();

		IClassEntity refMeasurementSet = (IClassEntity)getRefMeasurementSet();
		if(refMeasurementSet != null) {
			results.add(refMeasurementSet);
		}

		IClassEntity refCalprmSet = (IClassEntity)getRefCalprmSet();
		if(refCalprmSet != null) {
			results.add(refCalprmSet);
		}

		return results;
	}
	
	/**
	 * Returns at most one entity for a known role and throws CODE_INVALID_TYPE for any other name,
	 * including the reference names mcFunction and subGroup.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();

		switch (name)
		{
			case "refMeasurementSet":
				{
					IClassEntity refMeasurementSet = (IClassEntity)getRefMeasurementSet();
					if(refMeasurementSet != null) {
						results.add(refMeasurementSet);
					}

				}
				break;
			case "refCalprmSet":
				{
					IClassEntity refCalprmSet = (IClassEntity)getRefCalprmSet();
					if(refCalprmSet != null) {
						results.add(refCalprmSet);
					}

				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
			
	/**
	 * Both roles are single-valued, so adding replaces the child a role held, through the same
	 * setter and checks as a direct call.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name)
		{
			case "refMeasurementSet":
				{
					if(!(child instanceof IMcGroupDataRefSet)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcGroupDataRefSet.class.getSimpleName());
					}
					setRefMeasurementSet((IMcGroupDataRefSet)child);

				}
				break;
			case "refCalprmSet":
				{
					if(!(child instanceof IMcGroupDataRefSet)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcGroupDataRefSet.class.getSimpleName());
					}
					setRefCalprmSet((IMcGroupDataRefSet)child);

				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The child argument is only type-checked; the role is cleared through the setter whichever
	 * data ref set it holds.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name)
		{
			case "refMeasurementSet":
				{
					if(!(child instanceof IMcGroupDataRefSet)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcGroupDataRefSet.class.getSimpleName());
					}
					setRefMeasurementSet(null);

				}
				break;
			case "refCalprmSet":
				{
					if(!(child instanceof IMcGroupDataRefSet)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcGroupDataRefSet.class.getSimpleName());
					}
					setRefCalprmSet(null);

				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * This and the following child descriptors answer for the two containment roles only and throw
	 * for any other name.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name)
		{
			case "refMeasurementSet":
				return true;
			case "refCalprmSet":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name)
		{
			case "refMeasurementSet":
				return true;
			case "refCalprmSet":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name) {
		switch (name)
		{
			case "refMeasurementSet":
				return false;
			case "refCalprmSet":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name)
		{
			case "refMeasurementSet":
				return IMcGroupDataRefSet.class;
			case "refCalprmSet":
				return IMcGroupDataRefSet.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Reference names cover the two multi-valued associations and are kept apart from the child
	 * names above.
	 */
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(
				"mcFunction", "subGroup"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Functions come before subgroups, and each getter prunes unstored members first. The double
	 * cast through raw Collection converts the wildcard element types to IClassEntity without
	 * copying.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();

		results.addAll((Collection<? extends IClassEntity>)(Collection)getMcFunctions());

		results.addAll((Collection<? extends IClassEntity>)(Collection)getSubGroups());

		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();

		switch (name)
		{
			case "mcFunction":
				{
					results.addAll((Collection<? extends IClassEntity>)(Collection)getMcFunctions());

				}
				break;
			case "subGroup":
				{
					results.addAll((Collection<? extends IClassEntity>)(Collection)getSubGroups());

				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
			
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name)
		{
			case "mcFunction":
				return true;
			case "subGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name)
		{
			case "mcFunction":
				return true;
			case "subGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		switch (name)
		{
			case "mcFunction":
				return false;
			case "subGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Goes through addMcFunction or addSubGroup, so a repeat is ignored and a stored group needs a
	 * stored target.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name)
		{
			case "mcFunction":
				{
					if(!(ref instanceof IMcFunction)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcFunction.class.getSimpleName());
					}
					addMcFunction((IMcFunction)ref);

				}
				break;
			case "subGroup":
				{
					if(!(ref instanceof IMcGroup)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcGroup.class.getSimpleName());
					}
					addSubGroup((IMcGroup)ref);

				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Goes through removeMcFunction or removeSubGroup, so removing a target that is not present
	 * does nothing.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name)
		{
			case "mcFunction":
				{
					if(!(ref instanceof IMcFunction)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcFunction.class.getSimpleName());
					}
					removeMcFunction((IMcFunction)ref);

				}
				break;
			case "subGroup":
				{
					if(!(ref instanceof IMcGroup)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcGroup.class.getSimpleName());
					}
					removeSubGroup((IMcGroup)ref);

				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch (name)
		{
			case "mcFunction":
				return false;
			case "subGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name)
		{
			case "mcFunction":
				return IMcFunction.class;
			case "subGroup":
				return IMcGroup.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	/**
	 * Attribute names in the order of the database columns and of modelGetAttributes.
	 */
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
				"category", "uuid", "shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an attribute marked invalid and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();

		switch (name)
		{
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;

			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;

			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Values only, without names, in the order category, uuid, shortName. Invalid ones are
	 * skipped, so positions shift: with category invalid, the uuid is element 0.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();

		if(isCategoryValid()) {
			results.add(getCategory());
		}

		if(isUuidValid()) {
			results.add(getUuid());
		}

		if(isShortNameValid()) {
			results.add(getShortName());
		}

		return results;
	}
			
	/**
	 * The value must be a String, or the cast throws ClassCastException; shortName goes through
	 * setShortName, which also renames the group in its package.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name)
		{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the attribute is marked invalid, which dbSave stores as SQL
	 * NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name)
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only an AbstractVerifier can check the group. It runs the inherited checks, then
	 * verifyMcGroup, then, when recursive, both containment children. A null verifier, or one of
	 * another type, only adds a status entry, and only when status is non-null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyMcGroup(this, status);
			
			if(recursive) {
				if(getRefMeasurementSet() != null) {
					getRefMeasurementSet().verify(verifier, true, status);
				}
				if(getRefCalprmSet() != null) {
					getRefCalprmSet().verify(verifier, true, status);
				}
			}
		}
		else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroup"));
			}
		}
		else if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroup"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name McGroup.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "McGroup");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "McGroup", attributeName);
	}
	
	/**
	 * Acts only when the name really changes, comparing by reference and then by equals, which
	 * handles null on either side. Outside a load, a group under a package first asks the package
	 * to renameMcGroup and then changes its own name, both while holding the package's lock. A
	 * parent that is not an ARPackage is refused. Without a package, or during dbLoad, the name is
	 * set directly.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			if(!m_dbLoop) {
				IEntity parent = getARPackage();
				if(parent != null) {
					if(!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					synchronized(parent) {
						((ARPackage)parent).renameMcGroup(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}


}
