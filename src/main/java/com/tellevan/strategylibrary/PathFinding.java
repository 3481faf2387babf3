/*
 * Finds a shortest four-direction route for a unit across a tile grid, using accumulated tile
 * distance as the cost and no heuristic. One Node per grid cell is built once and reset at the
 * start of each findPath call. findPath stores the unit and block type in fields that
 * isValidLocation reads, so isValidLocation relies on findPath having set them. Open nodes sit in
 * AutoSortList ordered by cost, and closed ones in a visited list. Once the search ends,
 * previousStep links are followed back from the target and reversed into the returned path.
 */
package com.tellevan.strategylibrary;

import java.util.ArrayList;
import java.util.LinkedList;

public class PathFinding {
	private WorldMap map;
	private WorldMap.Tile[][] region;
	private Node[][] nodes;
	/**
	 * Set by each findPath call and read by isValidLocation for the canStepOnTile check.
	 */
	private Unit unit;
	private int blockType;
	
	public PathFinding(WorldMap map, WorldMap.Tile[][] region) {
		this.region = region;
		this.map = map;
		generateNodeArray();
	}
	
	/**
	 * The node grid takes its size from region, using the first row's length for every row, so
	 * region is assumed rectangular.
	 */
	public void generateNodeArray() {
		nodes = new Node[region.length][region[0].length];
		for (int i = 0; i < region.length; i++) {
			for (int j = 0; j < region[0].length; j++) {
				nodes[i][j] = new Node(map.getTileLocation(i, j));
			}
		}
	}
	
	public WorldMap.TileLocation[] findPath(Unit unit, int targetRow, int targetCol, int blockType, int thisStepIsSureStep) {
		WorldMap.TileLocation start = map.getTileLocation(unit.getSafeRowLATER(), unit.getSafeColLATER());
		WorldMap.TileLocation end = map.getTileLocation(targetRow, targetCol);
		this.unit = unit;
		this.blockType = blockType;
		
		// Clearing cost, links and flags keeps results of an earlier search from leaking into this
		// one.
		for (int i = 0; i < region.length; i++) {
			for (int j = 0; j < region[0].length; j++) {
				nodes[i][j].reset();
			}
		}
		// Checks the target up front using the intermediate-step rules; an invalid target returns
		// null without searching.
		if (isValidLocation(start, end, false)) {
			ArrayList<Node> nodesVisited = new ArrayList<Node>();
			AutoSortList nodesToVisit = new AutoSortList();
			Node node, lastNode = null;
			WorldMap.TileLocation _xyTEMP;
			nodesToVisit.add(nodes[start.row][start.column]);
			nodes[start.row][start.column].setOpen(true);
			// Depth of the node most recently added to the open list; when it equals
			// thisStepIsSureStep, the stricter last-step rules apply.
			int length = 0;
			
			while (nodesToVisit.size() != 0) {
				
				_xyTEMP = start;
				if (lastNode != null) {
					_xyTEMP = lastNode.getTile();
				}
				node = nodesToVisit.first();
				// Reaching the target stops the search only if the step into it passes validation;
				// otherwise the target is expanded like any other node.
				if (node == nodes[end.row][end.column]) { //if next node equals our target
					//if the next tile is valid
					if (isValidLocation(_xyTEMP, end, length == thisStepIsSureStep)) {
						break;
					}
				}
				
				nodesToVisit.remove(lastNode = node);
				node.setOpen(false);
				
				node.setClosed(true);
				nodesVisited.add(node);
				
				for (int _x = -1; _x < 2; _x++) {
					for (int _y = -1; _y < 2; _y++) {
						
						if ((_x == 0) && (_y == 0)) {
							continue;
						}
						// only orthogonal neighbours, diagonals are skipped
						if ((_x == -1) && (_y == -1)) {
							continue;
						}
						if ((_x == 1) && (_y == 1)) {
							continue;
						}
						if ((_x == -1) && (_y == 1)) {
							continue;
						}
						if ((_x == 1) && (_y == -1)) {
							continue;
						}
						
						// Row offsets come from _x and column offsets from _y; isValidLocation
						// rejects off-map neighbours before the node array is indexed.
						WorldMap.TileLocation neighbor = map.getTileLocation(node.getTile().row + _x, node.getTile().column + _y);
						
						if (isValidLocation(node.getTile(), neighbor, length == thisStepIsSureStep)) {
							Node nextNode = nodes[neighbor.row][neighbor.column];
							
							// A cheaper route to a node already seen takes it off the open or
							// visited list so it can be recorded again below.
							if ((node.getCost() + node.getTile().getDistance(neighbor)) < nextNode.getCost()) {
								if (nextNode.isOpen()) {
									nodesToVisit.remove(nextNode);
									nextNode.setOpen(false);
								}

								if (nextNode.isClosed()) {
									nodesVisited.remove(nextNode);
									nextNode.setClosed(false);
								}
							}
							
							if ((!nextNode.isOpen()) && (!nextNode.isClosed())) {
								nextNode.setCost(node.getCost() + node.getTile().getDistance(neighbor));
								nextNode.setPreviousStep(node);
								length = nextNode.getDepth();
								
								nextNode.setOpen(true);
								nodesToVisit.add(nextNode);
							}
						}
					}
				}
			}
			
			// No link into the target means it was never reached, so there is no path.
			if (nodes[end.row][end.column].getPreviousStep() == null) {
				return null;
			}
			
			ArrayList<WorldMap.TileLocation> tempPath = new ArrayList<WorldMap.TileLocation>();
            node = nodes[end.row][end.column];
            // The walk back stops at the start, so the path leaves out the start tile. For
            // example, start (0,0) and target (0,2) give [(0,2),(0,1)], which is reversed to
            // [(0,1),(0,2)].
            while ((node != nodes[start.row][start.column]) && (node != null)) {
            	tempPath.add(node.getTile());
                node = node.getPreviousStep();
            }
            int _count = 0;
            int size = tempPath.size();
            WorldMap.TileLocation[] path = new WorldMap.TileLocation[tempPath.size()];
            for (int i = size - 1; i > -1; i--) {
            	path[_count] = tempPath.get(i);
            	_count++;
            }

			return path;
		}
		
		return null;
	}
	
	/**
	 * Off-map or identical tiles are invalid. Otherwise an intermediate step needs canStepOnTile
	 * above 1, while a last step needs exactly 2 or 3. For example, 4 passes as an intermediate
	 * step but not as a last step, and 1 fails both.
	 */
	protected boolean isValidLocation(WorldMap.TileLocation start, WorldMap.TileLocation end, boolean isLast) {
		boolean invalid = false;

		if (!this.map.isTileInMap(end.row, end.column)) {
			invalid = true;
		} else {
			int tileAvailable = this.unit.canStepOnTile(map, end.row, end.column, blockType, true);
			if ((start == end)
				|| (!isLast && tileAvailable <= 1)
				|| (isLast && tileAvailable != 2 && tileAvailable != 3)) {
				invalid = true;
			}
		}

		return !invalid;
	}
	
	/**
	 * Linked list kept in ascending cost order, so first() always returns the cheapest open node.
	 */
	private class AutoSortList {
		private LinkedList<Node> list = new LinkedList<Node>();
        
        /**
         * Inserts before the first node with a strictly higher cost, so nodes with equal cost keep
         * arrival order; the contains check appends the node only when no higher-cost node was
         * found.
         */
        public void add(Node o) {
        	for (int i = 0; i < list.size(); i++) {
        		if (list.get(i).compareTo(o) > 0) {
        			list.add(i, o);
        			break;
        		}
        	}
        	
        	if (!list.contains(o)) {
        		list.add(o);
        	}
        }
        
        public void remove(Node o) {
        	list.remove(o);
        }
        
        public Node first() {
        	return list.get(0);
        }
        
        public int size() {
        	return list.size();
        }
	}
	 
	private class Node {
        private WorldMap.TileLocation tile;
        private Node previousStep;
        private double cost;
        private boolean closed;
        private boolean open;
        private int depth;
        
        public Node(WorldMap.TileLocation tile) {
            this.tile = tile;
        }
        
        /**
         * Orders by cost alone: -1, 0 or 1.
         */
        public int compareTo(Node other) {
            return (this.cost < other.getCost() ? -1 : (this.cost> other.getCost() ? 1 : 0));
        }
        
        /**
         * Zero cost marks a node as unreached; the open and closed flags, not the cost, decide
         * whether it is recorded.
         */
        public void reset() {
        	previousStep = null;
        	cost = 0;
        	closed = open = false;
        	depth = 0;
        }
        
        public WorldMap.TileLocation getTile() {
            return tile;
        }
        
        public double getCost() {
            return cost;
        }
        
        public void setCost(double cost) {
            this.cost = cost;
        }
        
        public int getDepth() {
        	return depth;
        }
        
        public void setPreviousStep(Node prevStep) {
            // Depth counts steps from the start, which has depth 0, so the first step has depth 1.
            this.depth = prevStep.getDepth()+1;
            
            this.previousStep = prevStep;
        }
        
        public Node getPreviousStep() {
            return previousStep;
        }
        
        public void setOpen(boolean open) {
        	this.open = open;
        }
        public boolean isOpen() {
        	return this.open;
        }
        
        public void setClosed(boolean closed) {
        	this.closed = closed;
        }
        public boolean isClosed() {
        	return this.closed;
        }
    }
}
